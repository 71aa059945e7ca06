/*
 * Dialog button handler built with a VersionCheckCallback. A click on any button, whatever its
 * index, only dismisses the dialog.
 */
package com.brasanix.personal.activity;

import android.content.DialogInterface;

class CategoryPresenter implements DialogInterface.OnClickListener {
    final VersionCheckCallback versionCheckCallback;

    CategoryPresenter(VersionCheckCallback versionCheckCallback) {
        this.versionCheckCallback = versionCheckCallback;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
