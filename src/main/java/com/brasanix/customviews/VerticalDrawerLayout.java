/*
 * onFinishInflate takes the first child as the drawer, only when there are at least two children,
 * and brings it to the front so it is drawn above the content. While closed, every layout parks
 * the drawer above the top by its own height. open and close flip the flag, slide the drawer's
 * translationY over 250 ms, and tell the listener as soon as the slide starts, before it ends.
 * closeDrawer is the same as close.
 */
package com.brasanix.customviews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A drawer that comes down from the top: its first child is the drawer, the others are the
 * content. open() and close() slide the drawer in and out and tell the state listener.
 */
public class VerticalDrawerLayout extends FrameLayout {
    private OnDrawerStateListener listener;
    private boolean open;

    public VerticalDrawerLayout(Context context) {
        super(context);
    }

    public VerticalDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawerClickListener(OnDrawerStateListener listener) {
        this.listener = listener;
    }

    public boolean isOpen() {
        return open;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View drawer = getDrawer();
        // Reapplied on each layout while closed, so a drawer whose height changed stays fully
        // hidden.
        if (drawer != null && !open) {
            drawer.setTranslationY(-drawer.getHeight());
        }
    }

    private View drawer;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // With a single child there is no drawer: open and close then only flip the flag and tell
        // the listener.
        drawer = getChildCount() > 1 ? getChildAt(0) : null;
        if (drawer != null) {
            // bringToFront moves the drawer to the end of the child order, so after this
            // getChildAt(0) is no longer the drawer; the field keeps it.
            drawer.bringToFront();
        }
    }

    private View getDrawer() {
        return drawer;
    }

    public void open() {
        // A repeated open does nothing and tells the listener nothing.
        if (open) {
            return;
        }
        open = true;
        slide(0f);
        if (listener != null) {
            listener.onDrawerOpened();
        }
    }

    public void close() {
        if (!open) {
            return;
        }
        open = false;
        View drawer = getDrawer();
        slide(drawer == null ? 0f : -drawer.getHeight());
        if (listener != null) {
            listener.onDrawerClosed();
        }
    }

    public void closeDrawer() {
        close();
    }

    private void slide(float to) {
        final View drawer = getDrawer();
        if (drawer == null) {
            return;
        }
        // Starts from the current offset, so a slide begun mid-way continues from where the drawer
        // is.
        ValueAnimator animator = ValueAnimator.ofFloat(drawer.getTranslationY(), to);
        animator.setDuration(250L);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                drawer.setTranslationY((Float) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    public interface OnDrawerStateListener {
        void onDrawerOpened();

        void onDrawerClosed();
    }
}
