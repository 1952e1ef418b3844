/*
 * Drives the main activity through Robolectric. Checking a radio button must move the ViewPager2
 * to that page and resume its fragment. Paging the pager must check the matching button and
 * uncheck the old one. The first Back press must toast without finishing, and the second must
 * finish the activity.
 */
package com.seldelix.new_tool_206;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.seldelix.new_tool_206.ui.mime.main.MainActivity;
import com.seldelix.new_tool_206.ui.mime.main.fra.ThreeMainFragment;
import com.whyt.fansoneszs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Main screen: tabs follow the radio buttons and the other way round; double Back leaves. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void tabsFollowButtonsAndDoubleBackFinishes() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager2 pager = activity.findViewById(R.id.main_page);

        ((RadioButton) activity.findViewById(R.id.rb_three)).setChecked(true);
        // Runs the work queued on the paused main looper, so the pager position and fragment state
        // have settled before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        // rb_three maps to position 2, the third page.
        assertEquals(2, pager.getCurrentItem());
        // FragmentStateAdapter tags its pages "f" + item id (the position here)
        Fragment shown = activity.getSupportFragmentManager().findFragmentByTag("f2");
        assertTrue(shown instanceof ThreeMainFragment);
        assertTrue(shown.isResumed());

        // Passing false skips the smooth-scroll animation, so the page change needs no clock
        // advance before the looper is drained.
        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((RadioButton) activity.findViewById(R.id.rb_two)).isChecked());
        assertFalse(((RadioButton) activity.findViewById(R.id.rb_three)).isChecked());

        activity.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        // The first press only shows the toast; the activity must still be running.
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
