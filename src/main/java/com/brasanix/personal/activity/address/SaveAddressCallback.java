/*
 * Ends the edit flow after a save. On success it keeps isSubmitting true, shows the
 * selecte_success toast through the main thread, returns RESULT_OK and closes EditAddressActivity.
 * On failure, handleError runs the inherited handling and then clears the flag.
 */
package com.brasanix.personal.activity.address;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.brasanix.personal.R;
import com.brasanix.personal.api.BaseCallback;
import com.brasanix.tools.util.ToastUtil;

class SaveAddressCallback extends BaseCallback<JsonObject> {

    final EditAddressActivity activity;

    SaveAddressCallback(EditAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JsonObject response) {
        activity.isSubmitting = true;
        ToastUtil.showOnMainThread(activity.getString(R.string.selecte_success));
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void handleError(Throwable throwable) {
        super.handleError(throwable);
        // Clearing the flag lets SaveAddressClickListener accept the next tap.
        activity.isSubmitting = false;
    }
}
