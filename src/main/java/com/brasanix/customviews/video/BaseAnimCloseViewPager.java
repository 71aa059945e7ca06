package com.brasanix.customviews.video;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * A pager whose shown view can be dragged away to close the screen: it holds that view, the
 * point where the drag began, the drag state (0 idle, 1 dragging) and the close listener.
 */
public class BaseAnimCloseViewPager extends ViewPager {
    static final int STATE_IDLE = 0;
    static final int STATE_DRAGGING = 1;

    View currentShowView;
    AnimCloseListener animCloseListener;
    float downRawX;
    float downRawY;
    int touchState = STATE_IDLE;

    public BaseAnimCloseViewPager(Context context) {
        super(context);
    }

    public BaseAnimCloseViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCurrentShowView(View currentShowView) {
        this.currentShowView = currentShowView;
    }

    public void setAnimClose(AnimCloseListener animCloseListener) {
        this.animCloseListener = animCloseListener;
    }

    public interface AnimCloseListener {
        /** The drag ended short of closing and the view went back. */
        void onClose();

        /** The view was dragged far enough down to close. */
        void onCloseView(View view);
    }
}
