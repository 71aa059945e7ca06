/*
 * Close handler for the draw-rule dialog that reports the clicked view to the analytics tracker
 * before dismissing the dialog.
 */
package com.brasanix.personal.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker;

class DrawRuleCloseListener implements View.OnClickListener {
    final DrawRuleDialog dialog;

    DrawRuleCloseListener(DrawRuleDialog drawRuleDialog) {
        dialog = drawRuleDialog;
    }

    public void onClick(View view) {
        Tracker.INSTANCE.trackDialogView(view);
        dialog.dismiss();
    }
}
