/*
 * Builds the binding of fra_main_01.xml. Three views go to the parent as public fields, five
 * clickable views stay private, and one listener is attached to all five.
 */
package com.seldelix.new_tool_206.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.whyt.fansoneszs.R;

public class FraMain01BindingImpl extends FraMain01Binding {
    @NonNull
    private final View mboundIcHzzb;
    @NonNull
    private final View mboundIcQzzb;
    @NonNull
    private final View mboundIcGdzb;
    @NonNull
    private final View mboundIcZbbg;
    @NonNull
    private final View mboundSeeMore;

    public FraMain01BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                (FrameLayout) root.findViewById(R.id.container5),
                (RecyclerView) root.findViewById(R.id.data_rec),
                (TextView) root.findViewById(R.id.zwtit));
        // These five are looked up after super returns, because Java requires the parent
        // constructor call to come first. They are used only for listener wiring.
        this.mboundIcHzzb = root.findViewById(R.id.ic_hzzb);
        this.mboundIcQzzb = root.findViewById(R.id.ic_qzzb);
        this.mboundIcGdzb = root.findViewById(R.id.ic_gdzb);
        this.mboundIcZbbg = root.findViewById(R.id.ic_zbbg);
        this.mboundSeeMore = root.findViewById(R.id.see_more);
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        // The listener receives clicks from five views and must tell them apart, for example by
        // view id. A missing id makes its line throw NullPointerException and leaves the later
        // views unwired.
        this.mboundIcHzzb.setOnClickListener(onClickListener);
        this.mboundIcQzzb.setOnClickListener(onClickListener);
        this.mboundIcGdzb.setOnClickListener(onClickListener);
        this.mboundIcZbbg.setOnClickListener(onClickListener);
        this.mboundSeeMore.setOnClickListener(onClickListener);
    }
}
