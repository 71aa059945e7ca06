/*
 * Save-button listener for the new-address screen that drops repeat taps. It sets isSubmitting
 * before saveAddress runs, and AddAddressCallback's onError clears it, so a second tap during a
 * pending request does nothing.
 */
package com.brasanix.personal.activity.address;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker;
import com.brasanix.personal.R;

class NewAddressSaveClickListener implements View.OnClickListener {
    final NewAddAddressActivity activity;

    NewAddressSaveClickListener(NewAddAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!activity.isSubmitting) {
            activity.isSubmitting = true;
            activity.saveAddress();
            Tracker.trackClick(activity.getString(R.string.AddAddressPage_save));
        }
    }
}
