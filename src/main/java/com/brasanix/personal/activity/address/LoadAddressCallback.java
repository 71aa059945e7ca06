/*
 * Passes a loaded address's result to EditAddressActivity.fillForm. A reply whose result is null
 * leaves the form as it was, and failures use BaseCallback's inherited handling.
 */
package com.brasanix.personal.activity.address;

import com.brasanix.personal.api.BaseCallback;
import com.brasanix.personal.entry.AddressData;

class LoadAddressCallback extends BaseCallback<AddressData> {

    final EditAddressActivity activity;

    LoadAddressCallback(EditAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(AddressData data) {
        if (data.getResult() != null) {
            activity.fillForm(data.getResult());
        }
    }

}
