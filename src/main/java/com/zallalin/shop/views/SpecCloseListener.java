/*
 * Click handler that tracks the click with the analytics tracker and then closes the
 * ShoppingCartPopWindow it was built with.
 */
package com.zallalin.shop.views;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker;

class SpecCloseListener implements View.OnClickListener {
    final ShoppingCartPopWindow spec;

    SpecCloseListener(ShoppingCartPopWindow spec) {
        this.spec = spec;
    }

    @Override
    public void onClick(View v) {
        //sensor
        Tracker.INSTANCE.trackDialogView(v);
        spec.closePop();
    }
}
