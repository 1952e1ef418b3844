/*
 * Finds the layout's views by id, hands the preview to the parent and keeps the back view
 * privately for listener wiring.
 */
package com.seldelix.new_tool_206.databinding;

import android.view.SurfaceView;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.whyt.fansoneszs.R;

public class ActivityCameraLiveBindingImpl extends ActivityCameraLiveBinding {
    @NonNull
    private final View mboundIvTitleBack;

    public ActivityCameraLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                (SurfaceView) root.findViewById(R.id.preview));
        this.mboundIvTitleBack = root.findViewById(R.id.iv_title_back);
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        // If the layout lacks iv_title_back, findViewById returned null and this call throws
        // NullPointerException.
        this.mboundIvTitleBack.setOnClickListener(onClickListener);
    }
}
