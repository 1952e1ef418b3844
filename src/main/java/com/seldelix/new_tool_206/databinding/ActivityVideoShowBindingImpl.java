/*
 * Finds the player and container by id and passes them to the parent. Zero local fields means no
 * observable variables are tracked.
 */
package com.seldelix.new_tool_206.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import cn.jzvd.JZVideoPlayerStandard;
import com.whyt.fansoneszs.R;

public class ActivityVideoShowBindingImpl extends ActivityVideoShowBinding {
    public ActivityVideoShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The player cast throws ClassCastException if mJC is another type of view.
        super(bindingComponent, root, 0,
                (JZVideoPlayerStandard) root.findViewById(R.id.mJC),
                (FrameLayout) root.findViewById(R.id.container));
    }
}
