/*
 * Dialog button handler held by the settings activity. Any click, whatever its button index, only
 * dismisses the dialog and leaves activity state alone.
 */
package com.brasanix.personal.activity;

import android.content.DialogInterface;

class SettingDismissListener implements DialogInterface.OnClickListener {
    final SettingActivity activity;

    SettingDismissListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
