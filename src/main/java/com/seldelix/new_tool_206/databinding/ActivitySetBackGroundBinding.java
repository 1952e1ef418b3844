/*
 * Abstract binding for activity_set_back_ground.xml with a nested title binding, a recycler list
 * and a container frame; the subclass implements the click wiring.
 */
package com.seldelix.new_tool_206.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout activity_set_back_ground.xml.
 */
public abstract class ActivitySetBackGroundBinding extends ViewDataBinding {
    /**
     * A nested binding for the included title layout rather than a plain view, so its views are
     * reached through it.
     */
    @NonNull
    public final LayoutTitleBinding includeTitle;

    @NonNull
    public final RecyclerView dataRec;

    @NonNull
    public final FrameLayout container;

    protected ActivitySetBackGroundBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutTitleBinding includeTitle, RecyclerView dataRec, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
        this.dataRec = dataRec;
        this.container = container;
    }

    /**
     * The subclass forwards the listener to the title binding.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
