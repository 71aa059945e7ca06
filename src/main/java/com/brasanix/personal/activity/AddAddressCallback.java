/*
 * Handles the reply to an add-address request on the winning-message confirm screen: on success it
 * stores the returned id and swaps the edit form for the read-only address summary. The summary is
 * filled from the screen's own name, phone, region and address fields.
 */
package com.brasanix.personal.activity;

import android.view.View;

import com.brasanix.personal.api.BaseCallback;
import com.brasanix.personal.entry.AddAddressData;

class AddAddressCallback extends BaseCallback<AddAddressData> {
    final WinningMessageConfirmActivity activity;

    AddAddressCallback(WinningMessageConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        // Errors get only the base callback's handling, and the edit form stays as it was.
        super.onError(e);
    }

    @Override
    public void onSuccess(AddAddressData data) {
        this.activity.addressId = data.getResult();
        this.activity.editAddressView.setVisibility(View.GONE);
        this.activity.addressView.setVisibility(View.VISIBLE);
        this.activity.showName.setText(this.activity.name);
        this.activity.showPhone.setText(this.activity.phone);
        // The region text already joins province, city and district, so the street address is
        // appended with no separator.
        this.activity.showAddress.setText(this.activity.regionText.getText().toString() + this.activity.address);
    }
}
