/*
 * Save-button listener for EditAddressActivity: while isSubmitting is false it calls saveAddress
 * and logs an analytics click. SaveAddressCallback sets and clears the flag.
 */
package com.brasanix.personal.activity.address;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker;
import com.brasanix.personal.R;

class SaveAddressClickListener implements View.OnClickListener {
    final EditAddressActivity activity;

    SaveAddressClickListener(EditAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!activity.isSubmitting) {
            activity.saveAddress();
            Tracker.trackClick(activity.getString(R.string.EditAddressPage_save));
        }
    }
}
