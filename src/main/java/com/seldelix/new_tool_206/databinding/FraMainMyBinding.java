/*
 * Abstract binding for fra_main_my.xml exposing a Switch and a linear settings row; the subclass
 * keeps four more rows privately for click wiring.
 */
package com.seldelix.new_tool_206.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fra_main_my.xml.
 */
public abstract class FraMainMyBinding extends ViewDataBinding {
    @NonNull
    public final Switch stGxh;

    /**
     * Public, and also one of the views that the subclass gives the click listener.
     */
    @NonNull
    public final LinearLayout llYinsiSetting;

    protected FraMainMyBinding(Object _bindingComponent, View _root, int _localFieldCount, Switch stGxh, LinearLayout llYinsiSetting) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stGxh = stGxh;
        this.llYinsiSetting = llYinsiSetting;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
