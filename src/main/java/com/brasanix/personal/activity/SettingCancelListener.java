/*
 * Dialog button handler for the settings screen that only dismisses the dialog, whichever button
 * index it receives.
 */
package com.brasanix.personal.activity;

import android.content.DialogInterface;

class SettingCancelListener implements DialogInterface.OnClickListener {
    final SettingActivity activity;

    SettingCancelListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
