/*
 * Dispatches messages to the lucky-draw activity by their what code: 100 startSpin, 200
 * onDrawResult, 300 spinStop, 400 spinSlow, 500 spinTick. Any other code is ignored. The
 * no-argument constructor binds the handler to the Looper of the thread that creates it.
 */
package com.brasanix.personal.activity;

import android.os.Handler;
import android.os.Message;

class LuckyDrawHandler extends Handler {
    final LuckyDrawActivity activity;

    LuckyDrawHandler(LuckyDrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        switch (message.what) {
            case 100:
                activity.startSpin();
                break;
            case 200:
                activity.onDrawResult();
                break;
            case 300:
                activity.spinStop();
                break;
            case 400:
                activity.spinSlow();
                break;
            case 500:
                activity.spinTick();
                break;
        }
    }
}
