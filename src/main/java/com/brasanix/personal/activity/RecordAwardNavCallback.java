/*
 * Navigation callback for the award record screen. The primary action opens LuckDrawTimeActivity.
 * The secondary first asks ActivityStack to finish every LuckyDrawActivity and only then starts a
 * new one.
 */
package com.brasanix.personal.activity;

import com.fensato.www.base.ActivityStack;
import com.brasanix.personal.callback.ActionCallback;

class RecordAwardNavCallback implements ActionCallback {
    final RecordAwardActivity activity;

    RecordAwardNavCallback(RecordAwardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrimary() {
        activity.startActivityWithTransition(LuckDrawTimeActivity.class, false, false);
    }

    @Override
    public void onSecondary() {
        ActivityStack.getInstance().finishAllOfClass(LuckyDrawActivity.class);
        activity.startActivityWithTransition(LuckyDrawActivity.class, false, false);
    }
}
