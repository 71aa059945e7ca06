/*
 * On each click, opens the award record screen from the lucky-draw screen, then reports a click
 * event to the analytics tracker, labelled with the win-record string resource.
 */
package com.brasanix.personal.activity;

import android.view.View;

import com.fensato.www.utils.common.ActivityNavigator;
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker;
import com.brasanix.personal.R;

class WinRecordClickListener implements View.OnClickListener {
    final LuckyDrawActivity activity;

    WinRecordClickListener(LuckyDrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityNavigator.startActivity(this.activity, RecordAwardActivity.class, false, true);
        Tracker.trackClick(this.activity.getBaseContext().getString(R.string.LotteryPage_win_record));
    }
}
