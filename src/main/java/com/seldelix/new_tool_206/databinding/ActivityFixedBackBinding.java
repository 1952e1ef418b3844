/*
 * Abstract binding for activity_fixed_back.xml: a background image, two text views, a recycler
 * list and four image views, all received from the subclass constructor. The click wiring is
 * declared abstract.
 */
package com.seldelix.new_tool_206.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout activity_fixed_back.xml.
 */
public abstract class ActivityFixedBackBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backGround;

    @NonNull
    public final TextView icKb;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final RecyclerView danmuRecyclerView;

    @NonNull
    public final ImageView icDm1;

    @NonNull
    public final ImageView icLw1;

    @NonNull
    public final ImageView icLw2;

    @NonNull
    public final ImageView icWm;

    /**
     * Arguments are stored by position. Five are ImageView and two are TextView, so a caller that
     * swaps icLw1 and icLw2 still compiles but binds each field to the other view.
     */
    protected ActivityFixedBackBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backGround, TextView icKb, TextView tvTime, RecyclerView danmuRecyclerView, ImageView icDm1, ImageView icLw1, ImageView icLw2, ImageView icWm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backGround = backGround;
        this.icKb = icKb;
        this.tvTime = tvTime;
        this.danmuRecyclerView = danmuRecyclerView;
        this.icDm1 = icDm1;
        this.icLw1 = icLw1;
        this.icLw2 = icLw2;
        this.icWm = icWm;
    }

    /**
     * The implementation attaches it to icKb and the title back view.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
