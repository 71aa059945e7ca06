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
            signInActivity.showTaoNum(data.getTaoNum());
            signInActivity.showDayNumber(data.getDayNumber());
            signInActivity.isPushNotify = data.getIsPushNotify();
            signInActivity.updateSwitchImage();
            signInActivity.signInList.clear();
            signInActivity.signInList.addAll(data.getResult());
            signInActivity.signInAdapter.notifyDataSetChanged();
            // position of today within the 7-day sign-in cycle
            signInActivity.dayIndex = data.getDayNumber() % 7;
            LogUtil.log("num===" + signInActivity.dayIndex);
            if (data.getSign().equals("1")) {
                signInActivity.signInButton.setText(String.format("已签到，明日可得%s积分",
                        data.getResult().get(signInActivity.dayIndex).getReward()));
            } else {
                signInActivity.signInButton.setText("签到");
            }
        }
    }
}
