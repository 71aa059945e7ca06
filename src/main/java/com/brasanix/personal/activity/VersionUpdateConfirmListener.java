/*
 * Starts an app update when the dialog is confirmed. It gets the AppUpdater instance from the
 * settings activity's base context, reached through the VersionCheckCallback, and starts
 * downloading the package URL from the update data. The dialog is dismissed afterwards.
 */
package com.brasanix.personal.activity;

import android.content.DialogInterface;

import com.fensato.www.update.AppUpdater;
import com.brasanix.personal.entry.VersionUpdateData;

class VersionUpdateConfirmListener implements DialogInterface.OnClickListener {
    final VersionCheckCallback activity;
    final VersionUpdateData updateData;

    VersionUpdateConfirmListener(VersionCheckCallback versionCheckCallback, VersionUpdateData versionUpdateData) {
        this.activity = versionCheckCallback;
        this.updateData = versionUpdateData;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        AppUpdater.getInstance(this.activity.settingActivity.getBaseContext()).startDownload(this.updateData.getResult().getPackageAddressUrl(), true);
        dialogInterface.dismiss();
    }
}
