/*
 * A horizontally scrolling list that decides, event by event, whether its parent may intercept the
 * touch gesture. On a press it blocks the parent. On a move, a mostly vertical drag, or a
 * horizontal drag past the start or end of the content, lets the parent take over; any other move
 * keeps it blocked. mTouchSlop follows the slop setting so the thresholds match the list's own
 * scrolling.
 */
package com.brasanix.customviews;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewConfigurationCompat;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.brasanix.tools.log.LogUtils;

public class SlidingRecyclerView extends RecyclerView {

    /**
     * Slop in pixels: the scaled default at construction, then updated by setScrollingTouchSlop.
     */
    private int mTouchSlop;

    public SlidingRecyclerView(Context context) {
        this(context, null);
    }

    public SlidingRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Position of the last press in this view's coordinates; every move is compared with it.
     */
    int downX,downY;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            // The parent is blocked right away so it cannot take the gesture before the move
            // checks have decided.
            case MotionEvent.ACTION_DOWN:
                downX = (int) ev.getX();
                downY = (int) ev.getY();
                //此时得到初始位置
                getParent().requestDisallowInterceptTouchEvent(true);
                LogUtils.log("motion_event", "down   x==y  " + downX + " ==== " + downY);
                break;
            case MotionEvent.ACTION_UP:
                LogUtils.log("motion_event", "up   x==y  " + downX + " ==== " + downY);
                break;
            case MotionEvent.ACTION_MOVE:
                LogUtils.log("motion_event", "move   x==y  " + downX + " ==== " + downY);
                int moveY = (int) ev.getY();
                int moveX = (int) ev.getX();
                // Vertical means y moved more than the slop while x moved less than twice the
                // slop. Example with slop 8: dy 20 and dx 10 hand the gesture to the parent, while
                // dx 16 falls through to the horizontal checks.
                if (Math.abs(moveY - downY) > mTouchSlop && Math.abs(moveX - downX) < 2 * mTouchSlop) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    // canScrollHorizontally(1) is true while there is more content to the right,
                    // so isFooter false means the list is at its right end; isHeader is the same
                    // for the left.
                    boolean isFooter = canScrollHorizontally(1);
                    boolean isHeader = canScrollHorizontally(-1);
                    LogUtils.log("motion_event", "move   isHeader == " + isHeader);
                    LogUtils.log("motion_event", "move   isFooter == " + isFooter);
                    // Positive x means the finger moved right since the press.
                    int x = moveX - downX;
                    LogUtils.log("motion_event", "x - move_x == " + x);
                    /*
                     * x<0为底部  向右滑动(RecyclerView中的item向左移动)
                     * x>0为顶部  向左滑动(RecyclerView中的item向右移动)
                     *
                     * isHeader为false表示 已经是头部了，isFooter为false 表示已经是底部了
                     */
                    if ((!isFooter && x < 0) || (!isHeader && x > 0)) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    } else {
                        // The list can still scroll in the drag direction, so it keeps the
                        // gesture.
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
        }
        // The event is always passed on unchanged; this method only sets the parent's intercept
        // flag.
        return super.dispatchTouchEvent(ev);
    }


    @Override
    public void setScrollingTouchSlop(int slopConstant) {
        // Keeps mTouchSlop the same as the slop the list itself uses. Any other constant leaves
        // mTouchSlop unchanged.
        super.setScrollingTouchSlop(slopConstant);
        final ViewConfiguration vc = ViewConfiguration.get(getContext());
        switch (slopConstant) {
            case TOUCH_SLOP_DEFAULT:
                mTouchSlop = vc.getScaledTouchSlop();
                break;

            case TOUCH_SLOP_PAGING:
                mTouchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(vc);
                break;

            default:
                break;
        }
    }
}
