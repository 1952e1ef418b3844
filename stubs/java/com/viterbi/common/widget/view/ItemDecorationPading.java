// Stand-in for the maker's app framework (com.viterbi.common), not served by any registry:
// equal spacing around every RecyclerView item.
package com.viterbi.common.widget.view;

import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemDecorationPading extends RecyclerView.ItemDecoration {
    private final int space;

    /** @param space gap between neighbouring items, in dp. */
    public ItemDecorationPading(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int half = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, space,
                view.getResources().getDisplayMetrics()) / 2f);
        outRect.set(half, half, half, half);
    }
}
