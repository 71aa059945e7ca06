/*
 * Swipe-to-refresh layout that lets the refresh gesture start only after the finger has moved down
 * well past the touch slop, so shorter or upward drags stay with the child.
 */
package com.brasanix.customviews;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class GSSwipeRefreshLayout extends SwipeRefreshLayout {
    private float touchDownY = 0f;
    //touchSlop表示滑动的时候，手的移动要大于这个距离才开始移动控件。
    private int touchSlop;

    public GSSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        //默认设置八倍距离
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        // The slop is eight times the system value; the one-argument constructor leaves touchSlop
        // at 0.
        touchSlop = configuration.getScaledTouchSlop() * 8;
    }

    public GSSwipeRefreshLayout(Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float eventY = ev.getY();
                float yDiff = eventY - touchDownY;
                // yDiff is signed, so an upward drag is always below the threshold and is never
                // intercepted here. Past the threshold, the move falls through to the parent's
                // logic.
                if (yDiff < touchSlop) {
                    return false;
                }
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
