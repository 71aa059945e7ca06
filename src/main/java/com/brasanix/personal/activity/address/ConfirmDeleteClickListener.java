/*
 * Positive-button listener for the edit screen's delete prompt: it calls loadDefaultStatus on the
 * activity, cancels the activity's deleteDialog field rather than the dialog argument, and logs an
 * analytics click.
 */
package com.brasanix.personal.activity.address;

import android.content.DialogInterface;

import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker;
import com.brasanix.personal.R;

class ConfirmDeleteClickListener implements DialogInterface.OnClickListener {
    final EditAddressActivity activity;

    ConfirmDeleteClickListener(EditAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.loadDefaultStatus();
        activity.deleteDialog.cancel();
        Tracker.trackClick(activity.getString(R.string.EditAddressPage_delete));
    }
}
