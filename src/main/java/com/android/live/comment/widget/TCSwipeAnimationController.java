package com.android.live.comment.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Slides the controls layer of a live room off the screen to the right (clearing the screen) and
 * back, by a swipe or by go() and clear().
 */
public class TCSwipeAnimationController {
    private final int touchSlop;
    private View animationView;
    private float downX;
    private boolean cleared;

    public TCSwipeAnimationController(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAnimationView(View view) {
        animationView = view;
    }

    /** A swipe right clears the screen, a swipe left brings the controls back; answers whether it acted. */
    public boolean processEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                if (dx > touchSlop && !cleared) {
                    go();
                    return true;
                }
                if (dx < -touchSlop && cleared) {
                    clear();
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    /** Moves the controls off the screen. */
    public void go() {
        if (animationView == null) return;
        cleared = true;
        animationView.animate().translationX(animationView.getWidth()).setDuration(200).start();
    }

    /** Brings the controls back. */
    public void clear() {
        if (animationView == null) return;
        cleared = false;
        animationView.animate().translationX(0).setDuration(200).start();
    }
}
