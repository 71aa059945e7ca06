/*
 * Reacts to the add-address request started from NewAddAddressActivity. A success shows the
 * add_successful toast, returns RESULT_OK and closes the screen. An error runs BaseCallback's
 * handling first and then clears isSubmitting.
 */
package com.brasanix.personal.activity.address;

import android.app.Activity;

import com.brasanix.personal.R;
import com.brasanix.personal.api.BaseCallback;
import com.brasanix.personal.entry.AddAddressData;
import com.zallalin.mitao.network.net.loading.ToastUtils;

class AddAddressCallback extends BaseCallback<AddAddressData> {

    final NewAddAddressActivity activity;

    AddAddressCallback(NewAddAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        // This reopens the guard in NewAddressSaveClickListener, which ignores taps while the flag
        // is true.
        activity.isSubmitting = false;
    }

    @Override
    public void onSuccess(AddAddressData data) {
        ToastUtils.showToast(activity.getString(R.string.add_successful));
        activity.setResult(Activity.RESULT_OK);
        activity.finish();

    }

}
