/*
 * Action callback whose primary action opens LuckDrawTimeActivity with both flags false. The
 * secondary action has no effect here.
 */
package com.brasanix.personal.activity;

import com.brasanix.personal.callback.ActionCallback;

class LuckyDrawTimeOnlyCallback implements ActionCallback {
    final LuckyDrawActivity activity;

    LuckyDrawTimeOnlyCallback(LuckyDrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrimary() {
        activity.startActivityWithTransition(LuckDrawTimeActivity.class, false, false);
    }

    @Override
    public void onSecondary() {
    }
}
