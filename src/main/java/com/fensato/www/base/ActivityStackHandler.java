/*
 * Runs the delayed background check for ActivityStack on the main looper: when the message arrives
 * and no activity is resumed, it calls the owner's callback, if one is set.
 */
package com.fensato.www.base;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class ActivityStackHandler extends Handler {
    final ActivityStack owner;

    ActivityStackHandler(ActivityStack owner, Looper mainLooper) {
        super(mainLooper);
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        if (owner.resumedActivities.size() <= 0 && owner.callback != null) {
            owner.callback.onEnterBackground();
        }
    }
}
