/*
 * Two-button action callback that opens LuckDrawTimeActivity on the primary action and
 * LuckyDrawActivity on the secondary. The two calls differ only in that the secondary passes true
 * as the first flag.
 */
package com.brasanix.personal.activity;

import com.brasanix.personal.callback.ActionCallback;

class LuckyDrawRecordCallback implements ActionCallback {
    final LuckyDrawActivity activity;

    LuckyDrawRecordCallback(LuckyDrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrimary() {
        activity.startActivityWithTransition(LuckDrawTimeActivity.class, false, false);
    }

    @Override
    public void onSecondary() {
        activity.startActivityWithTransition(LuckyDrawActivity.class, true, false);
    }
}
