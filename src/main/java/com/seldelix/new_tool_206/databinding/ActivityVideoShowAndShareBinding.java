/*
 * Abstract binding for activity_video_show_and_share.xml holding a nested title binding and a
 * JZVideoPlayerStandard player, with an abstract click setter.
 */
package com.seldelix.new_tool_206.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.jzvd.JZVideoPlayerStandard;

/**
 * Binding of layout activity_video_show_and_share.xml.
 */
public abstract class ActivityVideoShowAndShareBinding extends ViewDataBinding {
    @NonNull
    public final LayoutTitleBinding includeTitle;

    /**
     * The player view itself, handed over by the subclass; this binding does not configure
     * playback.
     */
    @NonNull
    public final JZVideoPlayerStandard mJC;

    protected ActivityVideoShowAndShareBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutTitleBinding includeTitle, JZVideoPlayerStandard mJC) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
        this.mJC = mJC;
    }

    /**
     * Implemented by delegating to the title binding.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
