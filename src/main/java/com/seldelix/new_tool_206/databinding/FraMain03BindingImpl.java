/*
 * Finds the container and list by id and passes them up; the click setter ignores its argument.
 */
package com.seldelix.new_tool_206.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.whyt.fansoneszs.R;

public class FraMain03BindingImpl extends FraMain03Binding {
    public FraMain03BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The casts throw ClassCastException if an id names a view of another type.
        super(bindingComponent, root, 0,
                (FrameLayout) root.findViewById(R.id.container),
                (RecyclerView) root.findViewById(R.id.data_rec));
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        // No view of this layout takes the click listener.
    }
}
