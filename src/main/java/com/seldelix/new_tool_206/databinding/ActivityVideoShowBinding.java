/*
 * Abstract binding for activity_video_show.xml holding a JZVideoPlayerStandard player and a
 * container frame; it declares no click setter.
 */
package com.seldelix.new_tool_206.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import cn.jzvd.JZVideoPlayerStandard;

/**
 * Binding of layout activity_video_show.xml.
 */
public abstract class ActivityVideoShowBinding extends ViewDataBinding {
    @NonNull
    public final JZVideoPlayerStandard mJC;

    @NonNull
    public final FrameLayout container;

    /**
     * Stores both views as given, with no null checks.
     */
    protected ActivityVideoShowBinding(Object _bindingComponent, View _root, int _localFieldCount, JZVideoPlayerStandard mJC, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mJC = mJC;
        this.container = container;
    }
}
