/*
 * Builds the background-setting binding from its root view and forwards clicks to the included
 * title.
 */
package com.seldelix.new_tool_206.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.whyt.fansoneszs.R;

public class ActivitySetBackGroundBindingImpl extends ActivitySetBackGroundBinding {
    public ActivitySetBackGroundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The title binding is built over the included layout's root view, found by the
        // include_title id, before the parent constructor runs.
        super(bindingComponent, root, 0,
                new LayoutTitleBindingImpl(bindingComponent, root.findViewById(R.id.include_title)),
                (RecyclerView) root.findViewById(R.id.data_rec),
                (FrameLayout) root.findViewById(R.id.container));
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        // Delegates, so the title binding decides which of its views receive the listener.
        this.includeTitle.setOnClickListener(onClickListener);
    }
}
