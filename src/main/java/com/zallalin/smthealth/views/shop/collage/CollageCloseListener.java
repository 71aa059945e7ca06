/*
 * On the close icon of the group-buy popup, sends the click to Tracker and then dismisses the
 * popup.
 */
package com.zallalin.smthealth.views.shop.collage;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker;

class CollageCloseListener implements View.OnClickListener {
    final CollagePopWindow collagePopWindow;

    CollageCloseListener(CollagePopWindow collagePopWindow) {
        this.collagePopWindow = collagePopWindow;
    }

    @Override
    public void onClick(View v) {
        Tracker.INSTANCE.trackDialogView(v);

        this.collagePopWindow.dismissPop();
    }
}
