/*
 * Shows strategy titles next to images from a second list, pairing the two lists by position. Row
 * n takes its title from the nth StrategyEntity and its Glide-loaded picture from the nth
 * ImageEntity's URL.
 */
package com.seldelix.new_tool_206.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.seldelix.new_tool_206.entitys.ImageEntity;
import com.seldelix.new_tool_206.entitys.StrategyEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.whyt.fansoneszs.R;

import java.util.List;

public class StrategyAdapter extends BaseRecylerAdapter<StrategyEntity> {

    private Context context;
    private List<ImageEntity> listImg;

    public StrategyAdapter(Context context, List<StrategyEntity> datas, List<ImageEntity> listImg, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
        this.listImg = listImg;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        StrategyEntity entity = mDatas.get(position);
        // listImg must hold at least as many items as the data list. Otherwise get(position)
        // throws for the extra rows.
        ImageEntity bean = listImg.get(position);
        holder.setText(R.id.title, entity.getTitle());

        Glide.with(context).load(bean.getImgUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.getImageView(R.id.img1));
    }
}
