/*
 * Abstract binding for the rec_item_lj layout with no bound views; it only hands its arguments on
 * to ViewDataBinding.
 */
package com.seldelix.new_tool_206.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout rec_item_lj.xml.
 */
public abstract class RecItemLjBinding extends ViewDataBinding {
    protected RecItemLjBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
