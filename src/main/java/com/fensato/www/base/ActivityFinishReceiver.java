/*
 * Finishes the receiving context, cast to an Activity, when a broadcast arrives whose action
 * equals the compared string; each JGActivityBase registers its own instance in onCreate and
 * unregisters it in onDestroy.
 */
package com.fensato.www.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ActivityFinishReceiver extends BroadcastReceiver {
    final JGActivityBase activity;

    ActivityFinishReceiver(JGActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(""))
            ((Activity) context).finish();
    }
}
