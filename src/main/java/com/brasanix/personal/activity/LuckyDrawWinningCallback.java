/*
 * Action callback that ignores the primary action. The secondary opens
 * WinningMessageConfirmActivity with the currentReward params as "goods_code" and its record id as
 * "recordId", so currentReward must be set before that button is used.
 */
package com.brasanix.personal.activity;

import com.brasanix.personal.callback.ActionCallback;

class LuckyDrawWinningCallback implements ActionCallback {
    final LuckyDrawActivity activity;

    LuckyDrawWinningCallback(LuckyDrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrimary() {
    }

    @Override
    public void onSecondary() {
        this.activity.startActivityWithExtras(WinningMessageConfirmActivity.class, false, false, "goods_code", this.activity.currentReward.getParams(), "recordId", this.activity.currentReward.getRecord_id());
    }
}
