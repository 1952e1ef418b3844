package com.seldelix.new_tool_206.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Concrete rec_item_video binding that binds no views and passes a local field count of zero, so
 * nothing is observed.
 */
public class RecItemVideoBindingImpl extends RecItemVideoBinding {
    public RecItemVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
    }
}
