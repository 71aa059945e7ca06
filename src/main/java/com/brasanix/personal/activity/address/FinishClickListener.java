package com.brasanix.personal.activity.address;

import android.app.Activity;
import android.view.View;

/**
 * Title-bar back: hides the keyboard, then reports RESULT_OK with no data, the same as system
 * back.
 */
class FinishClickListener implements View.OnClickListener {
    final AddressListActivity activity;

    FinishClickListener(AddressListActivity addressListActivity) {
        activity = addressListActivity;
    }

    @Override
    public void onClick(View view) {
        activity.hideSoftKeyboard();
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
