/*
 * Creates the strategy-show binding by wrapping the included title layout in its own binding and
 * finding the remaining three views by id.
 */
package com.seldelix.new_tool_206.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.whyt.fansoneszs.R;

public class ActivityStrategyShowBindingImpl extends ActivityStrategyShowBinding {
    public ActivityStrategyShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local fields means the base class tracks no observable variables for this layout.
        super(bindingComponent, root, 0,
                new LayoutTitleBindingImpl(bindingComponent, root.findViewById(R.id.include_title)),
                (TextView) root.findViewById(R.id.teach_title),
                (LinearLayout) root.findViewById(R.id.container_layout),
                (FrameLayout) root.findViewById(R.id.container5));
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        // Only the title binding receives the listener; the text and the containers get none from
        // this call.
        this.includeTitle.setOnClickListener(onClickListener);
    }
}
