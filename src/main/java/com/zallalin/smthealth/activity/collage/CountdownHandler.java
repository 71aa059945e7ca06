/*
 * Turns a count of remaining seconds into two-digit hour, minute and second text on the activity.
 * It mirrors that text into the share dialog while the dialog is showing, and it reschedules
 * itself one second later with one second less until it reaches zero.
 */
package com.zallalin.smthealth.activity.collage;

import android.os.Handler;
import android.os.Message;

class CountdownHandler extends Handler {
    final CollagePaySuccessActivity activity;

    CountdownHandler(CollagePaySuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // For example, 3725 gives 5 seconds, 2 minutes and 1 hour, shown as 01, 02 and 05; hours
        // above 99 keep all their digits.
        long totalSeconds = (long) msg.obj;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds - seconds) / 60 % 60;
        long hours = (totalSeconds - minutes * 60 - seconds) / 60 / 60;
        String secStr = seconds >= 10 ? String.valueOf(seconds) : "0" + seconds;
        String minStr = minutes >= 10 ? String.valueOf(minutes) : "0" + minutes;
        String hourStr = hours >= 10 ? String.valueOf(hours) : "0" + hours;
        activity.hourText.setText(hourStr);
        activity.minuteText.setText(minStr);
        activity.secondText.setText(secStr);
        if (activity.shareDialog != null && activity.shareDialog.isShowing()) {
            activity.shareDialog.setTexts(String.valueOf(activity.remainingCount), hourStr, minStr, secStr);
        }
        // At zero the chain stops after showing 00, 00, 00.
        if (totalSeconds > 0) {
            Message next = this.activity.mHandler.obtainMessage();
            next.obj = totalSeconds - 1;
            this.activity.mHandler.sendMessageDelayed(next, 1000);
        }
    }
}
