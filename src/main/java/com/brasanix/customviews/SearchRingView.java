/*
 * Draws ringCount concentric stroked circles around the view's center. On each draw every radius
 * grows by ringStep and wraps back to minRadius once it passes maxRadius, so repeated redraws look
 * like expanding ripples. onMeasure sets the center and the radius range and spreads the starting
 * radii evenly. onDraw both paints and advances the rings, so every frame needs a fresh draw.
 */
package com.brasanix.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

public class SearchRingView extends View {

    public SearchRingView(Context context) {
        this(context, null);
    }

    private int width, height;
    private int maxRadius, minRadius;
    private int centerX, centerY;
    private Paint paint;
    private int ringCount = 3;
    private float ringStep = 10f;
    private float[] radii;//将对应的圆的radius数值

    public SearchRingView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchRingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        // The array is sized from ringCount once, here.
        radii = new float[ringCount];
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3f); //刷子的宽度
        paint.setAntiAlias(true);
        // Opaque light gray stroke.
        paint.setARGB(255,0xde,0xde,0xde);
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Height is 0 until onMeasure runs, so nothing is drawn before measuring.
        if(height == 0) return;
        for (int i = 0; i < radii.length; i++) {
            float r = radii[i];
            canvas.drawArc(new RectF(centerX - r, centerY - r,
                    centerX + r, centerY + r), 360, 360, false, paint);
            r += ringStep;
            // Example: height 200 gives min 20 and max 120. With a step of 10, a ring drawn at 115
            // becomes 125, which is past 120, so it restarts at 20.
            radii[i] = (r > maxRadius ? minRadius : r);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        // Rings grow to 1.2 times the half-height, past the top and bottom edges, before wrapping.
        // The smallest radius is a fifth of the half-height.
        maxRadius = (int) ((height / 2) * 1.2);
        minRadius = (height / 2) / 5;
        centerX = width / 2;
        centerY = height / 2;
        // Integer spacing between starting radii. Example: height 200 and 3 rings give (120 - 20)
        // / 3 = 33, so the rings start at 20, 53 and 86. Each measure pass resets the rings to
        // these values.
        int rangeStep = (maxRadius - minRadius) / (ringCount);
        for (int i = 0; i < ringCount; i++) {
            radii[i] = rangeStep * i + minRadius;
        }
    }

    boolean running = true;
    Handler handler = new SearchRingHandler(this);
}
