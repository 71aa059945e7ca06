/*
 * Sends any click to the PayCompletedActivity's onBackPressed, the same as the system back key.
 */
package com.zallalin.smthealth.activity.shop;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final PayCompletedActivity activity;

    BackClickListener(PayCompletedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
