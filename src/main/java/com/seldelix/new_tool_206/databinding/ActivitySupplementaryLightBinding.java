/*
 * Abstract binding for activity_supplementary_light.xml: a color bar, a color list, two seek bars,
 * a linear container and a title back text view, plus an abstract click setter.
 */
package com.seldelix.new_tool_206.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout activity_supplementary_light.xml.
 */
public abstract class ActivitySupplementaryLightBinding extends ViewDataBinding {
    @NonNull
    public final View colorBar;

    @NonNull
    public final RecyclerView colorRec;

    /**
     * hueSeekBar and seekBarLd share the SeekBar type, so constructor order alone decides which
     * field holds which bar.
     */
    @NonNull
    public final SeekBar hueSeekBar;

    @NonNull
    public final SeekBar seekBarLd;

    @NonNull
    public final LinearLayout con1;

    @NonNull
    public final TextView ivTitleBack;

    protected ActivitySupplementaryLightBinding(Object _bindingComponent, View _root, int _localFieldCount, View colorBar, RecyclerView colorRec, SeekBar hueSeekBar, SeekBar seekBarLd, LinearLayout con1, TextView ivTitleBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.colorBar = colorBar;
        this.colorRec = colorRec;
        this.hueSeekBar = hueSeekBar;
        this.seekBarLd = seekBarLd;
        this.con1 = con1;
        this.ivTitleBack = ivTitleBack;
    }

    /**
     * The subclass attaches it to ivTitleBack and colorBar.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
