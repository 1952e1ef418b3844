/*
 * Smooth scroller for a RecyclerView whose speed is set by duration; once the target view is laid
 * out, it scrolls only vertically to bring that view into place, easing to a stop.
 */
package com.dq.livemessage;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class AdjustLinearSmoothScroller extends LinearSmoothScroller {
    public float duration;

    public AdjustLinearSmoothScroller(Context context) {
        super(context);
        this.duration = 300.0f;
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Returns milliseconds per pixel, so duration acts as milliseconds per inch: 300 at 480
        // dpi gives 0.625 ms per pixel, and a larger duration scrolls slower.
        return this.duration / displayMetrics.densityDpi;
    }

    @Override
    protected void onTargetFound(View view, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        int dy = calculateDyToMakeVisible(view, getVerticalSnapPreference());
        int time = calculateTimeForDeceleration(dy);
        // A time of zero means the view needs no move, so the action is left as it was.
        if (time > 0) {
            action.update(0, -dy, time, this.mDecelerateInterpolator);
        }
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }
}
