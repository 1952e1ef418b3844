package com.seldelix.new_tool_206.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.kwad.sdk.R;
import com.seldelix.new_tool_206.entitys.ImageEntity;
import com.seldelix.new_tool_206.entitys.StrategyEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

/**
 * Pairs each entry with the image at the same index in listImg. listImg must be at least as long
 * as the data list, or binding throws IndexOutOfBoundsException.
 */
public class StrategyAdapter extends BaseRecylerAdapter<StrategyEntity> {

    private Context context;
    private List<ImageEntity> listImg;

    public StrategyAdapter(Context context, List<StrategyEntity> datas, List<ImageEntity> listImg, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
        this.listImg = listImg;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int postion) {
        StrategyEntity entity = mDatas.get(postion);
        ImageEntity bean = listImg.get(postion);
        // R here is com.kwad.sdk.R through the import. img1 is qualified with the app's R on
        // purpose.
        holder.setText(R.id.title, entity.getTitle());

        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(bean.getImgUrl());
        requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.getImageView(com.whyt.fansoneszs.R.id.img1));
    }
}
