/*
 * Once the exchange ratio arrives, reads the stored point total under "MY_POINTS_NUM". It then
 * opens the activity's change-time dialog with a fixed label followed by that total, along with
 * the returned ratio.
 */
package com.brasanix.personal.activity;

import com.brasanix.personal.entry.ExchangeRatioData;
import com.brasanix.tools.prefs.AppPrefs;
import com.zallalin.mitao.network.net.RxCallback;

class LuckyDrawRatioCallback extends RxCallback<ExchangeRatioData> {
    final LuckyDrawActivity activity;

    LuckyDrawRatioCallback(LuckyDrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ExchangeRatioData exchangeRatioData) {
        int points = AppPrefs.getInt("MY_POINTS_NUM");
        this.activity.showChangeTimeDialog("\u60a8\u7684\u79ef\u5206\u603b\u989d\uff1a" + points, exchangeRatioData.getResult().getRatio());
    }
}
