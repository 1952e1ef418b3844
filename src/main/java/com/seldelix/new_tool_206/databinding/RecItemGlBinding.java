/*
 * Abstract binding for the rec_item_gl layout with no bound views; it only hands its arguments on
 * to ViewDataBinding.
 */
package com.seldelix.new_tool_206.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout rec_item_gl.xml.
 */
public abstract class RecItemGlBinding extends ViewDataBinding {
    protected RecItemGlBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
