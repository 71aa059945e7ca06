/*
 * Applies the sign-in summary to SignInActivity. It copies the reward count, day count and push
 * flag, replaces the record list and refreshes its adapter, then sets the button text from the
 * sign state. Nothing changes if the activity is finishing or the reply has no result list.
 */
package com.brasanix.personal.activity;

import com.brasanix.personal.api.BaseCallback;
import com.brasanix.personal.entry.SigninData;
import com.brasanix.tools.log.LogUtil;

class SignInInfoCallback extends BaseCallback<SigninData> {
    final SignInActivity signInActivity;

    SignInInfoCallback(SignInActivity signInActivity) {
        this.signInActivity = signInActivity;
    }

    @Override
    public void onSuccess(SigninData data) {
        if (!signInActivity.isFinishing() && data.getResult() != null) {
            signInActivity.setRewardCount(data.getTaoNum());
            signInActivity.setSignInDays(data.getDayNumber());
            signInActivity.cycleDays = data.getIsPushNotify();
            signInActivity.updateSwitchImage();
            signInActivity.signinRecords.clear();
            // clear then addAll replaces the adapter's list rather than appending, so repeated
            // refreshes do not duplicate records.
            signInActivity.signinRecords.addAll(data.getResult());
            signInActivity.adapter.notifyDataSetChanged();
            // days signed so far, used as the position of tomorrow's entry in the reward list
            int dayIndex = data.getDayNumber();
            LogUtil.log("num===" + dayIndex);
            // "1" selects the signed-in text with tomorrow's reward. The modulo wraps past the
            // list end: dayNumber 7 with 7 records picks entry 0.
            if (data.getSign().equals("1")) {
                signInActivity.signInButton.setText(String.format("已签到，明日可得%s积分",
                        data.getResult().get(dayIndex % data.getResult().size()).getReward()));
            } else {
                signInActivity.signInButton.setText("签到");
            }
        }
    }
}
