/*
 * Touch handler for a BasePopWindow that closes it when a finger lifts above the strip the anchor
 * view takes at the bottom of the background view.
 */
package com.zallalin.shop.views;

import android.view.MotionEvent;
import android.view.View;

import com.brasanix.tools.log.LogUtils;

class OutsideTouchListener  implements View.OnTouchListener {
    final BasePopWindow popWindow;
    final View anchorView;

    OutsideTouchListener(BasePopWindow popWindow, View anchorView) {
        this.popWindow = popWindow;
        this.anchorView = anchorView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int height = anchorView.getHeight();
        int bgheight = popWindow.backgroundView.getHeight();
        LogUtils.logTagged("pop", "height:" + height);
        LogUtils.logTagged("pop", "bgheight:" + bgheight);
        int y = (int)event.getY();
        LogUtils.logTagged("pop", "y:" + y);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Example: a background 1000 px tall and an anchor 400 px tall give a limit of 600. A
            // lift at y 500 closes the pop, and a lift at y 700 does not.
            if (y < bgheight - height) {
                popWindow.closePop();
            }
        }
        // Every event is consumed, whatever its action.
        return true;
    }
}
