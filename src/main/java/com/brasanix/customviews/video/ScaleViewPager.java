package com.brasanix.customviews.video;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Drag the shown view down and it follows the finger and shrinks; let go more than a quarter of
 * the height below where the drag began and the close listener hears onCloseView, otherwise the
 * view slides back (along x or along y, whichever moved more) and the listener hears onClose.
 */
public class ScaleViewPager extends BaseAnimCloseViewPager {
    static final float MIN_SCALE = 0.5f;
    private final int touchSlop;

    public ScaleViewPager(Context context) {
        this(context, null);
    }

    public ScaleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Without an adapter the pager holds its views directly; they fill it. */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (getAdapter() == null) {
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).layout(getPaddingLeft(), getPaddingTop(), r - l - getPaddingRight(), b - t - getPaddingBottom());
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = ev.getRawX();
                downRawY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getRawX() - downRawX;
                float dy = ev.getRawY() - downRawY;
                if (currentShowView != null && dy > touchSlop && dy > Math.abs(dx)) {
                    touchState = STATE_DRAGGING;
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (touchState != STATE_DRAGGING) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                moveView(ev.getRawX(), ev.getRawY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release(ev.getRawX(), ev.getRawY());
                return true;
        }
        return true;
    }

    /** Moves the shown view by the drag and shrinks it as it goes down. */
    final void moveView(float rawX, float rawY) {
        if (currentShowView == null) {
            return;
        }
        float dx = rawX - downRawX;
        float dy = rawY - downRawY;
        currentShowView.setTranslationX(dx);
        currentShowView.setTranslationY(dy);
        float scale = getHeight() > 0 ? 1f - Math.max(dy, 0) / getHeight() : 1f;
        scale = Math.max(MIN_SCALE, Math.min(1f, scale));
        currentShowView.setScaleX(scale);
        currentShowView.setScaleY(scale);
    }

    final void release(float rawX, float rawY) {
        float dx = rawX - downRawX;
        float dy = rawY - downRawY;
        if (dy > getHeight() / 4f) {
            touchState = STATE_IDLE;
            if (animCloseListener != null) {
                animCloseListener.onCloseView(currentShowView);
            }
            return;
        }
        ValueAnimator animator;
        if (Math.abs(dx) > Math.abs(dy)) {
            animator = ValueAnimator.ofFloat(rawX, downRawX);
            animator.addUpdateListener(new ZoomInListener(this, rawX, rawY));
        } else {
            animator = ValueAnimator.ofFloat(rawY, downRawY);
            animator.addUpdateListener(new ZoomOutListener(this, rawY, rawX));
        }
        animator.setDuration(200L);
        animator.start();
        if (animCloseListener != null) {
            animCloseListener.onClose();
        }
    }
}
