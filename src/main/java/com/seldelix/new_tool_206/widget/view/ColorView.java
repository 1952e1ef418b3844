/*
 * Draws a filled circle in the chosen colour centred in the view, with a ring outside it when
 * selected. setColor stores both values and calls invalidate so onDraw runs again. The sizes are
 * taken from the smaller half-dimension, so the circle fits the shorter side of the view.
 */
package com.seldelix.new_tool_206.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round colour swatch; the selected one has a ring around it.
 */
public class ColorView extends View {
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int color = Color.WHITE;
    /**
     * This flag is separate from View's own selected state and is changed only through setColor.
     */
    private boolean selected;

    public ColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        // The ring is 3 dp wide, converted to pixels with the screen density.
        ringPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        ringPaint.setColor(0xFFE91E63);
    }

    public void setColor(int color, boolean selected) {
        this.color = color;
        this.selected = selected;
        invalidate();
    }

    public boolean isColorSelected() {
        return selected;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float ring = ringPaint.getStrokeWidth();
        // For a 100x80 view at density 1: centre (50, 40), ring 3, radius 37. The ring stroke
        // covers 35.5 to 38.5, and the fill ends at 34, leaving a gap between the fill and the
        // ring.
        float radius = Math.min(cx, cy) - ring;
        fillPaint.setColor(color);
        canvas.drawCircle(cx, cy, radius - ring, fillPaint);
        if (selected) {
            canvas.drawCircle(cx, cy, radius, ringPaint);
        }
    }
}
