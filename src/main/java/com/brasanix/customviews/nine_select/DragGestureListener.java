/*
 * Turns gestures on NineSelectPicView into drag setup and item taps by writing straight into the
 * owner's package-private fields. A down records the finger position. A long press on an
 * unselected cell lifts it and stores its bounds, which DragTouchListener then uses for moves and
 * the drop. A confirmed single tap reports the cell to the owner's item listener, and the other
 * callbacks only log.
 */
package com.brasanix.customviews.nine_select;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.brasanix.tools.log.LogUtils;

class DragGestureListener extends GestureDetector.SimpleOnGestureListener {
    final NineSelectPicView owner;

    DragGestureListener(NineSelectPicView owner) {
        this.owner = owner;
    }

    @Override
    public boolean onContextClick(MotionEvent e) {
        LogUtils.log("devuser", ">>>>onContextClick>>>>>");
        return super.onContextClick(e);
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        LogUtils.log("devuser", ">>>>onDoubleTap>>>>>");
        return super.onDoubleTap(e);
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        LogUtils.log("devuser", ">>>>onDoubleTapEvent>>>>>");
        return super.onDoubleTapEvent(e);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        owner.downX = e.getX();
        owner.downY = e.getY();
        // When nothing else consumes the down, returning false means the view gets no further
        // events of that gesture, so presses above topMargin or below contentBottom start neither
        // drags nor taps.
        return owner.downY > owner.topMargin && owner.downY < owner.contentBottom;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        LogUtils.log("devuser", ">>>>onFling>>>>>");
        return super.onFling(e1, e2, velocityX, velocityY);
    }

    @Override
    public void onLongPress(MotionEvent e) {
        View showView = owner.findChildAt(e);
        if (showView == null) {
            return;
        }
        // The child index doubles as the items index; this holds because onLayout brings views to
        // the front in item order.
        int index = owner.indexOfChild(showView);
        NineItem item = owner.items.get(index);
        // Selected cells cannot be dragged; scaling to 1.1 marks the lifted cell, and
        // DragTouchListener scales it back on release.
        if (!item.selected) {
            owner.dragView = showView;
            owner.dragView.animate().scaleX(1.1f).scaleY(1.1f).setDuration(100).start();
            owner.dragTop = owner.dragView.getTop();
            owner.dragLeft = owner.dragView.getLeft();
            owner.dragRight = owner.dragView.getRight();
            owner.dragBottom = owner.dragView.getBottom();
            owner.originTop = owner.dragTop;
            owner.originLeft = owner.dragLeft;
            owner.originRight = owner.dragRight;
            owner.originBottom = owner.dragBottom;
        }
        super.onLongPress(e);
    }

    @Override
    public void onShowPress(MotionEvent e) {
        LogUtils.log("devuser", ">>>>onShowPress>>>>>");
        super.onShowPress(e);
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        if (owner.itemActionListener == null) {
            return super.onSingleTapConfirmed(e);
        }
        View view = owner.findChildAt(e);
        if (view == null) {
            return super.onSingleTapConfirmed(e);
        }
        int index = owner.indexOfChild(view);
        owner.clickedView = view;
        boolean isSelected = owner.items.get(index).selected;
        // Code 2 reports a selected cell and code 3 an unselected one.
        if (isSelected) {
            owner.itemActionListener.onItemAction(2, view);
        } else {
            owner.itemActionListener.onItemAction(3, view);
        }
        return super.onSingleTapConfirmed(e);
    }
}
