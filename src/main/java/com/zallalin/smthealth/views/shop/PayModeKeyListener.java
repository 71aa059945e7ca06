/*
 * Lets the pay-mode popup close on the Back key while it is showing; all other keys pass through
 * unconsumed.
 */
package com.zallalin.smthealth.views.shop;

import android.view.KeyEvent;
import android.view.View;

class PayModeKeyListener implements View.OnKeyListener {
    final PayModePopWindow popWindow;

    PayModeKeyListener(PayModePopWindow popWindow) {
        this.popWindow = popWindow;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Key code 4 is the Android Back key. Returning false for other keys, or when the popup is
        // hidden, leaves the event to other handlers.
        if (keyCode != 4 || !this.popWindow.isShowing()) {
            return false;
        }
        this.popWindow.dismissPop();
        return true;
    }
}
