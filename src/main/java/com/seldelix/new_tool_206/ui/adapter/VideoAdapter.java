package com.seldelix.new_tool_206.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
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
    public void convert(MyRecylerViewHolder holder, int postion) {
        VideoEntity entity = mDatas.get(postion);
        // The thumbnail is whatever Glide decodes from the video URL itself. No separate image URL
        // is used.
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(entity.getVideoUrl());
        requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.getImageView(R.id.img1));
        // The title id comes from com.kwad.sdk.R, while img1 uses the app's R.
        holder.setText(com.kwad.sdk.R.id.title, entity.getName());
    }
}
