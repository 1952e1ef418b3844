/*
 * Builds the video-list binding. It wraps the included title in its own binding, finds the list
 * and text by id, and forwards clicks to the title.
 */
package com.seldelix.new_tool_206.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.whyt.fansoneszs.R;

public class ActivityVideoListBindingImpl extends ActivityVideoListBinding {
    public ActivityVideoListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                new LayoutTitleBindingImpl(bindingComponent, root.findViewById(R.id.include_title)),
                (RecyclerView) root.findViewById(R.id.data_rec),
                (TextView) root.findViewById(R.id.zwtit));
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        // Delegates to the title binding, so the list and the text view receive no listener from
        // this call.
        this.includeTitle.setOnClickListener(onClickListener);
    }
}
