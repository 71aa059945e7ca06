/*
 * Moves the dragged cell with the finger and puts it back when the finger lifts. Every event then
 * goes to the owner's gesture detector so long presses and taps are still recognized. Dragging
 * starts only after DragGestureListener sets dragView on a long press.
 */
package com.brasanix.customviews.nine_select;

import android.view.MotionEvent;
import android.view.View;

import com.brasanix.tools.log.LogUtils;

class DragTouchListener implements View.OnTouchListener {
    final NineSelectPicView owner;

    DragTouchListener(NineSelectPicView owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                LogUtils.log("devuser", ">>>>>up>>>>>");
                if (owner.dragView == null) {
                    break;
                }
                //恢复原位
                owner.dragView.animate().scaleX(1.0f).scaleY(1.0f).setDuration(100).start();
                // Layout bounds go back to where the view started; translation then animates the
                // drawn view there from where the drag left it.
                float dropDx = owner.dragView.getLeft() - owner.originLeft;
                // Example: dropped at left 250 with originLeft 100, the view is laid out at 100
                // with translationX 150, so it stays in place and then slides back over 100 ms.
                float dropDy = owner.dragView.getTop() - owner.originTop;
                int dropW = owner.dragView.getWidth();
                int dropH = owner.dragView.getHeight();
                owner.dragView.layout(owner.originLeft, owner.originTop, owner.originLeft + dropW, owner.originTop + dropH);
                owner.dragView.setTranslationX(dropDx);
                owner.dragView.setTranslationY(dropDy);
                owner.dragView.animate().translationX(0).translationY(0).setDuration(100).start();
                // Clearing dragView ends the drag, so later moves leave the cell alone.
                owner.dragView = null;
                break;
            case MotionEvent.ACTION_MOVE:
                if (owner.dragView != null) {
                    // Adds the finger's travel since the down to the bounds captured at the long
                    // press; with dragLeft 100, downX 150 and x 180, the left edge becomes 130.
                    owner.dragView.layout((int) (owner.dragLeft + event.getX() - owner.downX), (int) (owner.dragTop + event.getY() - owner.downY), (int) (owner.dragRight + event.getX() - owner.downX), (int) (owner.dragBottom + event.getY() - owner.downY));
                }
                LogUtils.log("devuser", ">>>>>move>>>>>" + event.getY());
                break;
        }
        return owner.gestureDetector.onTouchEvent(event);
    }
}
