/*
 * Checks a chosen exchange count against the user's points before exchanging. If points are below
 * pointsPerUnit times count, a fixed toast is shown; otherwise exchangeTime(count) runs. For
 * example, 250 points at 100 per unit allow a count of 2 but not 3.
 */
package com.brasanix.personal.activity;

import com.brasanix.personal.dialog.ChangeTimeDialog;
import com.brasanix.tools.util.ToastUtil;

class LuckyDrawPointsCallback implements ChangeTimeDialog.OnCountChangedListener {
    final LuckyDrawActivity activity;
    final int points;
    final int pointsPerUnit;

    LuckyDrawPointsCallback(LuckyDrawActivity activity, int points, int pointsPerUnit) {
        this.activity = activity;
        this.points = points;
        this.pointsPerUnit = pointsPerUnit;
    }

    @Override
    public void onCountChanged(int count) {
        if (this.points < this.pointsPerUnit * count) {
            ToastUtil.show("\u79ef\u5206\u4e0d\u8db3");
        } else {
            activity.exchangeTime(count);
        }
    }
}
