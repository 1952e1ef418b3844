/*
 * Shows a growing list of image resource ids, setting each one directly on the row's img1 view.
 */
package com.seldelix.new_tool_206.ui.adapter;

import android.content.Context;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.whyt.fansoneszs.R;

import java.util.List;

public class DanmuAdapter extends BaseRecylerAdapter<Integer>{

    public DanmuAdapter(Context context, List<Integer> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    /**
     * Appends to the end and notifies only that new last position. For example, with 3 items the
     * new id lands at index 3.
     */
    public void addDanmu(int danmuResId){
        mDatas.add(danmuResId);
        notifyItemInserted(mDatas.size() - 1);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        Integer danmuResId = mDatas.get(position);
        holder.getImageView(R.id.img1).setImageResource(danmuResId);
    }

}
