/*
 * After a successful exchange, saves the server's current points under "MY_POINTS_NUM" and posts
 * UserEventMessage(8) on the default EventBus. It then adds addedChances to the activity's
 * remainingChances and displays the new count. For example, 3 remaining plus 2 added shows "5".
 */
package com.brasanix.personal.activity;

import com.fensato.www.eventbus.UserEventMessage;
import com.brasanix.personal.entry.ExchangeTimeData;
import com.brasanix.tools.prefs.AppPrefs;
import com.zallalin.mitao.network.net.RxCallback;

class LuckyDrawTimeCallback extends RxCallback<ExchangeTimeData> {
    final LuckyDrawActivity activity;
    final int addedChances;

    LuckyDrawTimeCallback(LuckyDrawActivity activity, int addedChances) {
        this.activity = activity;
        this.addedChances = addedChances;
    }

    @Override
    public void onSuccess(ExchangeTimeData exchangeTimeData) {
        AppPrefs.putInt("MY_POINTS_NUM", exchangeTimeData.getResult().getCurrentPoints());
        org.greenrobot.eventbus.EventBus.getDefault().post(new UserEventMessage(8));
        this.activity.remainingChances += this.addedChances;
        this.activity.numberText.setText("" + this.activity.remainingChances);
    }
}
