/*
 * Handles the address list's "新增" title-bar button: it opens the add-address screen through
 * openAddAddress, then logs the click under the add-address label for analytics.
 */
package com.brasanix.personal.activity.address;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker;
import com.brasanix.personal.R;

class AddAddressClickListener implements View.OnClickListener {
    final AddressListActivity activity;

    AddAddressClickListener(AddressListActivity addressListActivity) {
        activity = addressListActivity;
    }

    @Override
    public void onClick(View view) {
        activity.openAddAddress();
        Tracker.trackClick(activity.getString(R.string.AddressPage_add_address));
    }
}
