/*
 * Click handler for DiscountNormalPopWindow that records the clicked view with the Sensors
 * analytics tracker and then runs the window's completeCallback.
 */
package com.zallalin.shop.views;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker;

class DiscountNormalClickListener implements View.OnClickListener {
    final DiscountNormalPopWindow popWindow;

    DiscountNormalClickListener(DiscountNormalPopWindow popWindow) {
        this.popWindow = popWindow;
    }

    @Override
    public void onClick(View v) {
        Tracker.INSTANCE.trackDialogView(v);
        // The callback is optional. When none is set, the click is only tracked.
        if (popWindow.completeCallback != null) {
            popWindow.completeCallback.complete();
        }
    }
}
