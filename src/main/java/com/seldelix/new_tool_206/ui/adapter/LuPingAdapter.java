/*
 * Binds each LuPingBean to a row. Its path is loaded into img1 through Glide as the picture, and
 * its video name and time fill the title and time text views.
 */
package com.seldelix.new_tool_206.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.seldelix.new_tool_206.entitys.LuPingBean;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.whyt.fansoneszs.R;

import java.util.List;

public class LuPingAdapter extends BaseRecylerAdapter<LuPingBean> {

    /**
     * This context is used for every Glide load in convert.
     */
    private Context context;

    public LuPingAdapter(Context context, List<LuPingBean> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        LuPingBean entity = mDatas.get(position);
        // A null entry leaves the reused row untouched, so it can still show the previous item's
        // image and text.
        if(entity != null){
            Glide.with(context).load(entity.getPath()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.getImageView(R.id.img1));
            // The item layout must contain views with all of these ids.
            holder.setText(R.id.title, entity.getVideo_name());
            holder.setText(R.id.time, entity.getTime());
        }
    }
}
