/*
 * Cancel callback from the share dialog: if the dialog is hidden, it is shown again and its texts
 * are reset to the remaining slot count with a zero time, which a running countdown replaces on
 * its next tick.
 */
package com.zallalin.smthealth.activity.collage;

import com.zallalin.smthealth.dialog.callback.CancelCallback;

class ShareDialogShowListener implements CancelCallback {
    final CollagePaySuccessActivity activity;

    ShareDialogShowListener(CollagePaySuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        if (!activity.shareDialog.isShowing()) {
            activity.shareDialog.show();
            activity.shareDialog.setTexts(String.valueOf(activity.remainingCount), "00", "00", "00");
        }
    }
}
