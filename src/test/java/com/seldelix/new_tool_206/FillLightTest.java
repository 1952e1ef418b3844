/*
 * Drives SupplementaryLightActivity. Tapping a colour swatch paints the colour bar and marks only
 * that swatch as selected. Setting the hue slider to 120 turns the bar to 0xff00ff00, and setting
 * the brightness slider to 255 sets the window brightness to 1.0. Tapping the bar hides the back
 * button and control panel, and a second tap shows them again.
 */
package com.seldelix.new_tool_206;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.seldelix.new_tool_206.ui.mime.main.one.SupplementaryLightActivity;
import com.seldelix.new_tool_206.widget.view.ColorView;
import com.whyt.fansoneszs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Fill light: swatches, hue, brightness and hiding the controls. */
@RunWith(RobolectricTestRunner.class)
public class FillLightTest {

    @Test
    public void swatchHueBrightnessAndToggle() {
        SupplementaryLightActivity activity = Robolectric.buildActivity(SupplementaryLightActivity.class).setup().get();
        View bar = activity.findViewById(R.id.colorBar);
        RecyclerView rec = activity.findViewById(R.id.color_rec);
        // Idling lets the RecyclerView finish its posted layout, so view holders exist before one
        // is looked up by position.
        shadowOf(Looper.getMainLooper()).idle();
        rec.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(0xffed3646, ((ColorDrawable) bar.getBackground()).getColor());
        // The 100 ms of looper time lets the rows rebind after the selection change before their
        // swatches are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // At least three rows must be laid out, so that position 2 and some other row are both
        // checked.
        assertTrue(rec.getChildCount() > 2);
        for (int i = 0; i < rec.getChildCount(); i++) {
            View child = rec.getChildAt(i);
            ColorView swatch = child.findViewById(R.id.color_view);
            // Exactly one swatch is selected, the one at the tapped position 2.
            assertEquals(rec.getChildAdapterPosition(child) == 2, swatch.isColorSelected());
        }

        ((SeekBar) activity.findViewById(R.id.hue_seek_bar)).setProgress(120);
        assertEquals(0xff00ff00, ((ColorDrawable) bar.getBackground()).getColor());
        ((SeekBar) activity.findViewById(R.id.seek_bar_ld)).setProgress(255);
        // Progress 255 sets the window's screenBrightness to exactly 1.0, the top of the window
        // brightness range.
        assertEquals(1.0f, activity.getWindow().getAttributes().screenBrightness, 0f);

        View back = activity.findViewById(R.id.iv_title_back);
        View panel = activity.findViewById(R.id.con1);
        // The first tap hides both views and the second tap restores them, so the bar toggles on
        // each tap.
        bar.performClick();
        assertEquals(View.GONE, back.getVisibility());
        assertEquals(View.GONE, panel.getVisibility());
        bar.performClick();
        assertEquals(View.VISIBLE, back.getVisibility());
        assertEquals(View.VISIBLE, panel.getVisibility());
    }
}
