/*
 * Abstract binding for the title bar layout. It exposes the right-hand title text view and
 * declares two setters, one for a click listener and one for the title text. The generated Impl
 * class carries them out on the bound views.
 */
package com.seldelix.new_tool_206.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout layout_title.xml.
 */
public abstract class LayoutTitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitleRight;

    protected LayoutTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitleRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitleRight = tvTitleRight;
    }

    /**
     * The implementation installs this one listener on more than one title bar view.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    public abstract void setTitleStr(@Nullable String titleStr);
}
