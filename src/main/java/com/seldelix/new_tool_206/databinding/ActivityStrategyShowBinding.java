/*
 * Abstract binding for activity_strategy_show.xml: a nested title binding, a teach title text, a
 * linear container and a frame container. Click wiring is left to the subclass.
 */
package com.seldelix.new_tool_206.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_strategy_show.xml.
 */
public abstract class ActivityStrategyShowBinding extends ViewDataBinding {
    /**
     * Nested binding of the included title layout; listener setup goes through it.
     */
    @NonNull
    public final LayoutTitleBinding includeTitle;

    @NonNull
    public final TextView teachTitle;

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final FrameLayout container5;

    /**
     * Fields are assigned in argument order, with no null checks.
     */
    protected ActivityStrategyShowBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutTitleBinding includeTitle, TextView teachTitle, LinearLayout containerLayout, FrameLayout container5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
        this.teachTitle = teachTitle;
        this.containerLayout = containerLayout;
        this.container5 = container5;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
