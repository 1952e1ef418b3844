package com.seldelix.new_tool_206.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Concrete rec_item_lj binding that binds no views and passes a local field count of zero, so
 * nothing is observed.
 */
public class RecItemLjBindingImpl extends RecItemLjBinding {
    public RecItemLjBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
    }
}
