/*
 * Draws a row of max dots of equal size, centered horizontally, and colors the dot at index
 * current active and the others inactive. Radius, row start and center line come from the view's
 * size on the first draw; setMax recomputes the row layout.
 */
package com.brasanix.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

public class PointView extends View{

    public PointView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PointView(Context context) {
        super(context);
    }

    public PointView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    int width, height;
    Paint paint = null;
    int radius = 0;



    int contentWidth = 0;
    int current = 0;
    int max = 1;
    int activeColor = Color.parseColor("#ff412e");
    int inactiveColor = Color.parseColor("#4D000000");
    int startX, centerY;

    private void getContentWidth() {
        // Each dot is 2r wide with a 2r gap after it, so n dots span 2r(2n - 1). Example: height
        // 20 gives r = 10, and with max 3 the row is 100 px wide.
        contentWidth = radius * 2 * (max*2-1);
        startX = (width - contentWidth) / 2;
        centerY = height / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A radius of 0 marks that the geometry is not computed yet. The size is read only once,
        // so a later resize is not picked up.
        if(radius == 0) {
            width = getWidth();
            height = getHeight();
            radius = height / 2;
            getContentWidth();
            paint = new Paint();
        }

        for(int i=0 ; i<max ; i++) {
            paint.setColor(current == i ? activeColor : inactiveColor);
            // Dot i is centered at startX + r(4i + 1): one radius in from the row start, then 4r
            // per dot.
            canvas.drawCircle(startX + radius * (i*4 + 1), centerY, radius, paint);
        }
    }

    public void setCurrent(int current) {
        this.current = current;
        invalidate();
    }

    public void setMax(int max) {
        this.max = max;
        // Before the first draw this runs with zero size, but onDraw recomputes the layout anyway.
        getContentWidth();
        invalidate();
    }
}
