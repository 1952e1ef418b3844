/*
 * Looks up the layout's views by id and passes them to the parent in declared order. It also
 * routes one shared click listener to two views.
 */
package com.seldelix.new_tool_206.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.whyt.fansoneszs.R;

public class ActivityFixedBackBindingImpl extends ActivityFixedBackBinding {
    @NonNull
    private final View mboundIvTitleBack;

    public ActivityFixedBackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Each cast fails with ClassCastException if the view with that id has another type. A
        // missing id passes null, despite the NonNull marking.
        super(bindingComponent, root, 0,
                (ImageView) root.findViewById(R.id.back_ground),
                (TextView) root.findViewById(R.id.ic_kb),
                (TextView) root.findViewById(R.id.tv_time),
                (RecyclerView) root.findViewById(R.id.danmu_recycler_view),
                (ImageView) root.findViewById(R.id.ic_dm1),
                (ImageView) root.findViewById(R.id.ic_lw1),
                (ImageView) root.findViewById(R.id.ic_lw2),
                (ImageView) root.findViewById(R.id.ic_wm));
        this.mboundIvTitleBack = root.findViewById(R.id.iv_title_back);
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        // Both views get the same listener, so the listener must tell them apart, for example by
        // view id.
        this.icKb.setOnClickListener(onClickListener);
        this.mboundIvTitleBack.setOnClickListener(onClickListener);
    }
}
