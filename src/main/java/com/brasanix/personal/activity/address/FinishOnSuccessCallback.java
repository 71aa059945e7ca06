package com.brasanix.personal.activity.address;

import android.app.Activity;

import com.google.gson.r;
import com.brasanix.personal.api.BaseCallback;

/**
 * Handles success only: any reply closes the screen with RESULT_OK. Errors keep the base handling.
 */
class FinishOnSuccessCallback extends BaseCallback<r> {

    final EditAddressActivity activity;

    FinishOnSuccessCallback(EditAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(r response) {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
