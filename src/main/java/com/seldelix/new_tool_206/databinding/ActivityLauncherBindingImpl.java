/*
 * Builds the launcher binding by finding the container and masker views by id. Passing zero local
 * fields means the base class tracks no observable variables.
 */
package com.seldelix.new_tool_206.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.whyt.fansoneszs.R;

public class ActivityLauncherBindingImpl extends ActivityLauncherBinding {
    public ActivityLauncherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                (FrameLayout) root.findViewById(R.id.container),
                (View) root.findViewById(R.id.masker));
    }
}
