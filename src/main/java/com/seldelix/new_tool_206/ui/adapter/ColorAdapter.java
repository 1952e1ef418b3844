/*
 * Draws each color integer in a ColorView and marks as selected only the row whose position equals
 * selectedIndex.
 */
package com.seldelix.new_tool_206.ui.adapter;

import android.content.Context;

import com.seldelix.new_tool_206.widget.view.ColorView;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.whyt.fansoneszs.R;

import java.util.List;

public class ColorAdapter extends BaseRecylerAdapter<Integer> {

    /**
     * This starts at 0, so the first row shows as selected until it is changed.
     */
    private int selectedIndex = 0;

    public ColorAdapter(Context context, List<Integer> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        ((ColorView) holder.getView(R.id.color_view)).setColor(mDatas.get(position), position == selectedIndex);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * This only stores the index and does not refresh any rows. Rows show the new selection only
     * when they are bound again.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
