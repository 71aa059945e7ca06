/*
 * Handles the reply to a draw request. A missing reply or result clears the draw button's selected
 * state and shows a failure toast; a result is stored as currentReward and signalled to the
 * screen's handler as message 100.
 */
package com.brasanix.personal.activity;

import com.brasanix.personal.api.BaseCallback;
import com.brasanix.personal.entry.LuckyDrawData;
import com.brasanix.tools.util.ToastUtil;

class LuckyDrawCallback extends BaseCallback<LuckyDrawData> {
    final LuckyDrawActivity activity;

    LuckyDrawCallback(LuckyDrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(LuckyDrawData t) {
        if (t == null || t.getResult() == null) {
            this.activity.luckyButton.setSelected(false);
            ToastUtil.showOnMainThread("抽奖失败请重试");
            return;
        }
        this.activity.currentReward = t.getResult();
        this.activity.mHandler.sendEmptyMessage(100);
    }

    @Override
    public void handleError(Throwable e) {
        super.handleError(e);
        // Errors also clear the button's selected state, as the missing-result path does.
        this.activity.luckyButton.setSelected(false);
    }
}
