/*
 * Abstract binding for activity_main.xml: a ViewPager2 page host and four radio buttons, set once
 * by the subclass constructor and exposed as public final fields.
 */
package com.seldelix.new_tool_206.databinding;

import android.view.View;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding of layout activity_main.xml.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager2 mainPage;

    @NonNull
    public final RadioButton rbOne;

    @NonNull
    public final RadioButton rbTwo;

    @NonNull
    public final RadioButton rbThree;

    @NonNull
    public final RadioButton rbMy;

    /**
     * The four RadioButton arguments share a type, so their order (one, two, three, my) must match
     * the subclass call, or the fields bind the wrong buttons.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 mainPage, RadioButton rbOne, RadioButton rbTwo, RadioButton rbThree, RadioButton rbMy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainPage = mainPage;
        this.rbOne = rbOne;
        this.rbTwo = rbTwo;
        this.rbThree = rbThree;
        this.rbMy = rbMy;
    }
}
