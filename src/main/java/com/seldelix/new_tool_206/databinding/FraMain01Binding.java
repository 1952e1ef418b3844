/*
 * Abstract binding for fra_main_01.xml exposing a frame container, a recycler list and a zwtit
 * text view. The subclass wires clicks to further views that it keeps privately.
 */
package com.seldelix.new_tool_206.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout fra_main_01.xml.
 */
public abstract class FraMain01Binding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container5;

    @NonNull
    public final RecyclerView dataRec;

    @NonNull
    public final TextView zwtit;

    /**
     * Fields are set from the arguments by position; the subclass passes container5, data_rec and
     * zwtit in that order.
     */
    protected FraMain01Binding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container5, RecyclerView dataRec, TextView zwtit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container5 = container5;
        this.dataRec = dataRec;
        this.zwtit = zwtit;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
