/*
 * Handles the lucky draw dialog's confirm click. It records the click with the analytics Tracker,
 * calls onSecondary on the dialog's callback if one is set, then dismisses.
 */
package com.brasanix.personal.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker;

class LuckyDrawConfirmListener implements View.OnClickListener {
    final LuckyDrawDialog dialog;

    LuckyDrawConfirmListener(LuckyDrawDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Tracker.INSTANCE.trackDialogView(v);
        // With a null callback the dialog still closes.
        if (dialog.callback != null) {
            dialog.callback.onSecondary();
        }
        dialog.dismiss();
    }
}
