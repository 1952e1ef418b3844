package com.seldelix.new_tool_206.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.seldelix.new_tool_206.entitys.LuPingBean;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.whyt.fansoneszs.R;

import java.util.List;

public class LuPingAdapter extends BaseRecylerAdapter<LuPingBean> {

    private Context context;

    public LuPingAdapter(Context context, List<LuPingBean> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int postion) {
        LuPingBean entity = mDatas.get(postion);
        // A null entry is skipped without clearing the row, so a recycled row keeps the image and
        // text from its previous binding.
        if(entity != null){
            RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(entity.getPath());
            requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.getImageView(R.id.img1));
            // The title and time ids come from com.kwad.sdk.R, while img1 comes from the app's R.
            // The item layout must contain views with all of these ids.
            holder.setText(com.kwad.sdk.R.id.title, entity.getVideo_name());
            holder.setText(com.kwad.sdk.R.id.time, entity.getTime());
        }
    }
}
