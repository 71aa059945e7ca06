/*
 * Closes the winning-message confirm screen once the server confirms: a true result posts event
 * message 1 on the default EventBus and finishes the screen. A null reply or a false result leaves
 * the screen open.
 */
package com.brasanix.personal.activity;

import com.fensato.www.eventbus.EventMessage;
import com.brasanix.personal.api.BaseCallback;
import com.brasanix.personal.entry.ReturnTrueData;

import org.greenrobot.eventbus.EventBus;

class WinningConfirmCallback extends BaseCallback<ReturnTrueData> {
    final WinningMessageConfirmActivity activity;

    WinningConfirmCallback(WinningMessageConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ReturnTrueData data) {
        if (data == null) {
            return;
        }
        if (data.isResult()) {
            EventBus.getDefault().post(new EventMessage(1));
            this.activity.finish();
        }
    }
}
