/*
 * Abstract binding for activity_video_list.xml with a nested title binding, a recycler list and a
 * zwtit text view; click wiring is left to the subclass.
 */
package com.seldelix.new_tool_206.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout activity_video_list.xml.
 */
public abstract class ActivityVideoListBinding extends ViewDataBinding {
    @NonNull
    public final LayoutTitleBinding includeTitle;

    @NonNull
    public final RecyclerView dataRec;

    @NonNull
    public final TextView zwtit;

    /**
     * Stores the three parts in argument order; the subclass supplies the title as an already
     * built binding.
     */
    protected ActivityVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutTitleBinding includeTitle, RecyclerView dataRec, TextView zwtit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
        this.dataRec = dataRec;
        this.zwtit = zwtit;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
