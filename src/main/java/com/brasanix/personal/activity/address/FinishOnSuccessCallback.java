/*
 * Closes EditAddressActivity with RESULT_OK once the request succeeds. Failures get only
 * BaseCallback's inherited handling.
 */
package com.brasanix.personal.activity.address;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.brasanix.personal.api.BaseCallback;

class FinishOnSuccessCallback extends BaseCallback<JsonObject> {

    final EditAddressActivity activity;

    FinishOnSuccessCallback(EditAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JsonObject response) {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
