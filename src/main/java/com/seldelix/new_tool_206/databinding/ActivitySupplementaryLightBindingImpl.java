/*
 * Finds the views by id and passes them up in declared order. It shares one click listener between
 * the title back text and the color bar.
 */
package com.seldelix.new_tool_206.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.whyt.fansoneszs.R;

public class ActivitySupplementaryLightBindingImpl extends ActivitySupplementaryLightBinding {
    public ActivitySupplementaryLightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The View cast on colorBar accepts any view. The other casts throw ClassCastException if
        // the id names a view of another type.
        super(bindingComponent, root, 0,
                (View) root.findViewById(R.id.colorBar),
                (RecyclerView) root.findViewById(R.id.color_rec),
                (SeekBar) root.findViewById(R.id.hue_seek_bar),
                (SeekBar) root.findViewById(R.id.seek_bar_ld),
                (LinearLayout) root.findViewById(R.id.con1),
                (TextView) root.findViewById(R.id.iv_title_back));
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        this.ivTitleBack.setOnClickListener(onClickListener);
        // If the color bar id is missing, this call throws NullPointerException after the back
        // view has already been wired.
        this.colorBar.setOnClickListener(onClickListener);
    }
}
