/*
 * Page indicator bar whose single child view is half the bar wide and slides from the left half at
 * the first page to the right half at the last. setCurrent maps the page to an offset from 0 to 1,
 * and setIndicatorScrollX turns that offset into the child's bounds directly. onLayout is empty,
 * so the bounds come only from those calls, which onSizeChanged and setMax repeat with the stored
 * page.
 */
package com.brasanix.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class PagerIndicatorView extends ViewGroup {

    private int width;
    private int height;
    /**
     * Set in onSizeChanged; before the first size change it is 0, so the indicator has no width.
     */
    private int halfWidth;
    private View indicator;
    private int indicatorBackgroundRes;
    private int barBackgroundRes;
    private Context context;
    private int max;
    private int current;

    public PagerIndicatorView(Context context) {
        this(context, null);
    }

    public PagerIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        indicator = new View(context);
        barBackgroundRes = R.drawable.shape_indicator_down_bg;
        indicatorBackgroundRes = R.drawable.shape_indicator_bg;
        setBackgroundResource(barBackgroundRes);
        indicator.setBackgroundResource(indicatorBackgroundRes);
        addView(indicator);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.width = w;
        this.height = h;
        halfWidth = width / 2;
        // After any size change, the indicator is placed again for the stored current page.
        setCurrent(current);
    }

    /** The number of pages that the indicator stands for. */
    public void setMax(int max) {
        this.max = max;
        setCurrent(current);
    }

    public int getCurrent() {
        return current;
    }

    /** Places the indicator for page current of max: the first page at the left, the last at the right. */
    public void setCurrent(int current) {
        this.current = current;
        // With max 5 and current 2 the offset is 2/4 = 0.5; a max of 1 or less pins the offset at
        // 0.
        setIndicatorScrollX(max > 1 ? current / (float) (max - 1) : 0);
    }

    public void setIndicatorScrollX(float offset) {
        if (offset < 0) offset = 0;
        if (offset > 1) offset = 1;
        // Offset 0.5 on a 200 pixel bar gives halfWidth 100, l 50 and r 150.
        int l = (int) (offset * halfWidth);
        int r = l + halfWidth;
        int t = 0;
        int b = height;
        indicator.layout(l, t, r, b);
        postInvalidate();
    }
}
