/*
 * Binds a list of drawable resource ids to recycler rows. Each id is loaded into the row's img1
 * view through Glide, with the disk cache strategy set to ALL.
 */
package com.seldelix.new_tool_206.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.whyt.fansoneszs.R;

import java.util.List;

public class BackGroundAdapter extends BaseRecylerAdapter<Integer> {

    /**
     * This is kept as a field because Glide.with needs the context on every bind.
     */
    private Context context;

    public BackGroundAdapter(Context context, List<Integer> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        Integer backgroundResId = mDatas.get(position);
        Glide.with(context).load(backgroundResId).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.getImageView(R.id.img1));
    }
}
