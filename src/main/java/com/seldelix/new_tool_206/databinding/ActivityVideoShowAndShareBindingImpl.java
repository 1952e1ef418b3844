/*
 * Creates the show-and-share binding by wrapping the included title layout in a binding and
 * casting the mJC view to the player class. Clicks go to the title.
 */
package com.seldelix.new_tool_206.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import cn.jzvd.JZVideoPlayerStandard;
import com.whyt.fansoneszs.R;

public class ActivityVideoShowAndShareBindingImpl extends ActivityVideoShowAndShareBinding {
    public ActivityVideoShowAndShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The cast throws ClassCastException if mJC is not a JZVideoPlayerStandard.
        super(bindingComponent, root, 0,
                new LayoutTitleBindingImpl(bindingComponent, root.findViewById(R.id.include_title)),
                (JZVideoPlayerStandard) root.findViewById(R.id.mJC));
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        this.includeTitle.setOnClickListener(onClickListener);
    }
}
