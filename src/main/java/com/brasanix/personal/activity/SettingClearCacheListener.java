/*
 * Confirms cache clearing by calling the settings activity's clearCache and then dismissing the
 * dialog. The dismissal happens only after clearCache returns.
 */
package com.brasanix.personal.activity;

import android.content.DialogInterface;

class SettingClearCacheListener implements DialogInterface.OnClickListener {
    final SettingActivity activity;

    SettingClearCacheListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.activity.clearCache();
        dialogInterface.dismiss();
    }
}
