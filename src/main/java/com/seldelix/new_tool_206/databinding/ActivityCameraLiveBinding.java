/*
 * Abstract binding for activity_camera_live.xml that holds the preview SurfaceView and leaves
 * click wiring to its subclass.
 */
package com.seldelix.new_tool_206.databinding;

import android.view.SurfaceView;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_camera_live.xml.
 */
public abstract class ActivityCameraLiveBinding extends ViewDataBinding {
    @NonNull
    public final SurfaceView preview;

    protected ActivityCameraLiveBinding(Object _bindingComponent, View _root, int _localFieldCount, SurfaceView preview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.preview = preview;
    }

    /**
     * The subclass implements this by attaching the listener to the title back view; passing null
     * clears it.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
