/*
 * Negative-button listener for EditAddressActivity dialogs: it dismisses the dialog it was given
 * and logs an analytics click named by the EditAddressPage_cancel string, leaving address data
 * untouched.
 */
package com.brasanix.personal.activity.address;

import android.content.DialogInterface;

import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker;
import com.brasanix.personal.R;

class CancelDialogClickListener implements DialogInterface.OnClickListener {
    final EditAddressActivity activity;

    CancelDialogClickListener(EditAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Tracker.trackClick(activity.getString(R.string.EditAddressPage_cancel));
    }
}
