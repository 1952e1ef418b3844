/*
 * Binds each VideoEntity to a row, showing its name as the title and passing its video URL to
 * Glide as the image source for img1.
 */
package com.seldelix.new_tool_206.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.seldelix.new_tool_206.entitys.VideoEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.whyt.fansoneszs.R;

import java.util.List;

public class VideoAdapter extends BaseRecylerAdapter<VideoEntity> {

    private Context context;

    public VideoAdapter(Context context, List<VideoEntity> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // Every entry must be non-null, because its getters are called directly with no check.
        VideoEntity entity = mDatas.get(position);
        Glide.with(context).load(entity.getVideoUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.getImageView(R.id.img1));
        holder.setText(R.id.title, entity.getName());
    }
}
