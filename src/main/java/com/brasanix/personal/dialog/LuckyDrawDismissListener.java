/*
 * Handles a click by recording it with the analytics Tracker and closing the lucky draw dialog,
 * without notifying any callback.
 */
package com.brasanix.personal.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker;

class LuckyDrawDismissListener implements View.OnClickListener {
    final LuckyDrawDialog dialog;

    LuckyDrawDismissListener(LuckyDrawDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Tracker.INSTANCE.trackDialogView(v);
        dialog.dismiss();
    }
}
