/*
 * Finds the pager and the four radio buttons by id and passes them up in declared order; this
 * layout has no click setter.
 */
package com.seldelix.new_tool_206.databinding;

import android.view.View;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;
import com.whyt.fansoneszs.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A view whose id is absent arrives as null, which the NonNull fields do not check.
        super(bindingComponent, root, 0,
                (ViewPager2) root.findViewById(R.id.main_page),
                (RadioButton) root.findViewById(R.id.rb_one),
                (RadioButton) root.findViewById(R.id.rb_two),
                (RadioButton) root.findViewById(R.id.rb_three),
                (RadioButton) root.findViewById(R.id.rb_my));
    }
}
