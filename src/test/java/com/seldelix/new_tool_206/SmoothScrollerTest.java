/*
 * Tests AdjustLinearSmoothScroller in a Robolectric activity that holds a 50-row RecyclerView with
 * 100-pixel rows. A Probe subclass exposes the protected speed calculation, so that a scroller set
 * to 600 ms can be compared with a default one. The same scroller is then started toward row 40,
 * and the test checks that the scroll ends with that row fully on screen.
 */
package com.seldelix.new_tool_206;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dq.livemessage.AdjustLinearSmoothScroller;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** AdjustLinearSmoothScroller's speed follows its duration and it reaches its target. */
@RunWith(RobolectricTestRunner.class)
public class SmoothScrollerTest {

    /**
     * Exists only to reach calculateSpeedPerPixel, which is protected in LinearSmoothScroller.
     */
    static class Probe extends AdjustLinearSmoothScroller {
        Probe(Context context) {
            super(context);
        }
        float speed(DisplayMetrics metrics) {
            return calculateSpeedPerPixel(metrics);
        }
    }

    @Test
    public void durationSetsSpeedAndScrollReachesTheTarget() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rv = new RecyclerView(activity);
        LinearLayoutManager lm = new LinearLayoutManager(activity);
        rv.setLayoutManager(lm);
        rv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                row.setHeight(100);
                return new RecyclerView.ViewHolder(row) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText("row " + position);
            }

            @Override
            public int getItemCount() {
                return 50;
            }
        });
        activity.setContentView(rv);
        // Lets the first layout pass run, so the layout manager has rows on screen to scroll from.
        shadowOf(Looper.getMainLooper()).idle();

        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        Probe slow = new Probe(activity);
        slow.setDuration(600);
        // The assertion fixes the rule: a duration of 600 gives twice the per-pixel time of a
        // fresh Probe, within 1e-6.
        assertEquals(2 * new Probe(activity).speed(metrics), slow.speed(metrics), 1e-6f);

        // Row 40 starts off screen, so finding it later proves that the scroll moved there.
        assertNull(lm.findViewByPosition(40));
        slow.setTargetPosition(40);
        lm.startSmoothScroll(slow);
        // idleFor advances the paused looper's clock by five seconds, running the scroll's
        // animation frames without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNotNull(lm.findViewByPosition(40));
        // Scrolling down, the target ends as the last fully visible row, so the scroll stops as
        // soon as row 40 is wholly in view.
        assertEquals(40, lm.findLastCompletelyVisibleItemPosition());
    }
}
