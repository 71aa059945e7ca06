/*
 * Draws a ring and a percent label from one clamped progress value. setProgress stores the value
 * and requests a redraw; onDraw paints a full track ring, then the filled arc, then the centred
 * text.
 */
package com.brasanix.album.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The upload dialog's round progress: a ring that fills clockwise from the top, with the percent
 * in its middle. setProgress may be called from any thread.
 */
public class RoundProgressBar extends View {
    private static final int MAX = 100;
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * volatile so that a value set off the UI thread is seen by onDraw.
     */
    private volatile int progress;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        // A 4dp stroke and 14dp text, scaled by screen density.
        ringPaint.setStrokeWidth(4 * density);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(14 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setProgress(int progress) {
        // Clamped to 0..100, e.g. 150 draws as 100 and -5 as 0; postInvalidate may be called from
        // any thread, unlike invalidate.
        this.progress = Math.max(0, Math.min(MAX, progress));
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Inset by half the stroke width so the ring's outer edge is not clipped at the view
        // bounds.
        float inset = ringPaint.getStrokeWidth() / 2;
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        ringPaint.setColor(Color.parseColor("#66FFFFFF"));
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        ringPaint.setColor(Color.parseColor("#20CBA1"));
        // Starts at -90 degrees, the top, and sweeps clockwise, e.g. a progress of 25 gives a
        // 90-degree arc.
        canvas.drawArc(oval, -90, 360f * progress / MAX, false, ringPaint);
        // ascent is negative, so subtracting half of descent plus ascent moves the baseline down
        // to centre the text vertically.
        float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(progress + "%", getWidth() / 2f, y, textPaint);
    }
}
