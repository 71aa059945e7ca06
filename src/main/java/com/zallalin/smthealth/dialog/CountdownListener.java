/*
 * Updates each group's remaining-time label in a CollageOngoingDialog on every countdown tick, and
 * dismisses the dialog when the countdown finishes. On the first tick for a group, it computes the
 * milliseconds left until getEndTime, clamped at zero. On later ticks it reads the stored value
 * and subtracts 1000, so each tick is counted as one second. After every group is updated, the
 * dialog's adapter is notified so the list redraws.
 */
package com.zallalin.smthealth.dialog;

import com.fensato.www.callback.CountDownCallback;
import com.zallalin.smthealth.entity.collage.CollageOngoingDialogData;

class CountdownListener implements CountDownCallback {
    final CollageOngoingDialog dialog;

    CountdownListener(CollageOngoingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
    }

    @Override
    public void onTick(long tickSeconds) {
        for (CollageOngoingDialogData.ResultBean.GroupListBean task : dialog.groupList) {
            long time;
            // A lastTimeLong of -1 marks a group whose remaining time has not yet been computed
            // from its end time.
            if (task.getLastTimeLong() == -1) {
                time = task.getEndTime() - System.currentTimeMillis();
                if (time <= 0) time = 0;
                task.setLastTimeLong(time);
            } else {
                time = task.getLastTimeLong();
            }
            // The stored value drops by 1000 per tick. For example, 0 ms shows "00:00:00" and
            // stores -1000, so every later tick takes the else branch.
            if (time >= 0) {
                task.setLastTimeLong(time - 1000);
                // 只显示一天以内的时、分、秒
                long days = time / (1000 * 60 * 60 * 24);
                // Days are subtracted out, so only the part under one day shows. For example,
                // 90061000 ms gives days 1, hours 1, minutes 1 and seconds 1, shown as 01:01:01.
                int hours = (int) (time / (1000 * 60 * 60) - days * 24);
                int minutes = (int) (time / (1000 * 60) - days * 24 * 60 - hours * 60);
                int seconds = (int) (time / 1000 - days * 24 * 60 * 60 - hours * 60 * 60 - minutes * 60);
                String hoursStr, minutesStr, secondsStr;
                // Each field is padded to two digits, so 5 becomes "05" and 0 becomes "00".
                if (minutes == 0)
                    minutesStr = "00";
                else {
                    if (minutes < 10) minutesStr = "0" + minutes;
                    else minutesStr = "" + minutes;
                }
                if (seconds == 0)
                    secondsStr = "00";
                else {
                    if (seconds < 10)
                        secondsStr = "0" + seconds;
                    else secondsStr = "" + seconds;
                }
                if (hours == 0)
                    hoursStr = "00";
                else {
                    if (hours < 10)
                        hoursStr = "0" + hours;
                    else hoursStr = "" + hours;
                }
                task.setLastTime("剩余" + hoursStr + ":" + minutesStr + ":" + secondsStr);
            } else {
                task.setLastTime("剩余00:00:00");
            }
        }
        dialog.adapter.notifyDataSetChanged();
    }

}
