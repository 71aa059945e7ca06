/*
 * Handles the reply to the award or notice-switch request for SignInActivity. The switch is made
 * clickable and focusable again in both outcomes, but its image is only refreshed on success.
 */
package com.brasanix.personal.activity;

import com.brasanix.personal.api.BaseCallback;
import com.brasanix.personal.entry.AwardData;

class AwardCallback extends BaseCallback<AwardData> {
    final SignInActivity signInActivity;

    AwardCallback(SignInActivity signInActivity) {
        this.signInActivity = signInActivity;
    }

    @Override
    public void onSuccess(AwardData data) {
        signInActivity.noticeSwitch.setClickable(true);
        signInActivity.noticeSwitch.setFocusable(true);
        signInActivity.updateSwitchImage();
    }

    @Override
    public void handleError(Throwable e) {
        // The base error handling runs before the switch is re-enabled.
        super.handleError(e);
        signInActivity.noticeSwitch.setClickable(true);
        signInActivity.noticeSwitch.setFocusable(true);
    }
}
