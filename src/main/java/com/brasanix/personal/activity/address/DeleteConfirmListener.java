/*
 * Positive button of the delete confirmation. It passes the captured row position to
 * AddressListActivity.deleteAddress and then logs the delete click.
 */
package com.brasanix.personal.activity.address;

import android.content.DialogInterface;

import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker;
import com.brasanix.personal.R;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final AddressListActivity activity;

    /**
     * Row index captured when the dialog was built; deleteAddress uses it as the index into
     * addressList.
     */
    final int position;

    /**
     * The position argument is fixed here and is not rechecked against later list
     * changes.
     */
    DeleteConfirmListener(com.brasanix.personal.activity.address.AddressListActivity addressListActivity, int position) {
        activity = addressListActivity;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.deleteAddress(position);
        Tracker.trackClick(activity.getString(R.string.AddressPage_delete));
    }
}
