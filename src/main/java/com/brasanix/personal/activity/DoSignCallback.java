/*
 * Handles the reply to a sign-in request from SignInActivity. It re-enables the sign-in button,
 * refreshes the sign-in info and shows a success dialog whose text depends on whether lottery
 * chances were awarded.
 */
package com.brasanix.personal.activity;

import android.app.Activity;

import com.brasanix.personal.api.BaseCallback;
import com.brasanix.personal.entry.DoSignData;

class DoSignCallback extends BaseCallback<DoSignData> {
    final SignInActivity signInActivity;

    DoSignCallback(SignInActivity signInActivity) {
        this.signInActivity = signInActivity;
    }

    @Override
    public void onSuccess(DoSignData data) {
        // Re-enabled before the null check, so a null reply still frees the button.
        signInActivity.signInButton.setClickable(true);
        if (data == null) {
            return;
        }
        signInActivity.fetchSignInInfo((Activity) null);
        // With rewardTimes 2 and number 10, the text reads "恭喜获得2次抽奖机会和10个积分". With rewardTimes 0,
        // only the points line is shown.
        if (data.getResult().getRewardTimes() > 0) {
            String message = "恭喜获得" + data.getResult().getRewardTimes() + "次抽奖机会和" + data.getResult().getNumber() + "个积分";
            SignInActivity.showSuccessDialog(signInActivity, message);
        } else {
            String message = data.getResult().getNumber() + "积分已经发放至您的账户";
            SignInActivity.showSuccessDialog(signInActivity, message);
        }
    }

    @Override
    public void handleError(Throwable e) {
        // The button is freed before the base error handling runs.
        signInActivity.signInButton.setClickable(true);
        super.handleError(e);
    }
}
