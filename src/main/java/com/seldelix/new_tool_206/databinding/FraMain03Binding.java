/*
 * Abstract binding for fra_main_03.xml with a frame container and a recycler list; it has the same
 * shape as the fra_main_02.xml binding.
 */
package com.seldelix.new_tool_206.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout fra_main_03.xml.
 */
public abstract class FraMain03Binding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final RecyclerView dataRec;

    /**
     * Stores both views by position; because their types differ, a swapped call fails to compile.
     */
    protected FraMain03Binding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, RecyclerView dataRec) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.dataRec = dataRec;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
