/*
 * Negative button of the delete confirmation. It dismisses the dialog, which lets onItemClick open
 * a new one later, and logs the cancel click for analytics.
 */
package com.brasanix.personal.activity.address;

import android.content.DialogInterface;

import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker;
import com.brasanix.personal.R;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final AddressListActivity activity;

    CancelDialogListener(AddressListActivity addressListActivity) {
        activity = addressListActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        dialog.dismiss();
        Tracker.trackClick(activity.getString(R.string.AddressPage_cancel));
    }
}
