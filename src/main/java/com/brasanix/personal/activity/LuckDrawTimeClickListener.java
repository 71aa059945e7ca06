/*
 * On each click, starts SignInActivity through the lucky-draw time screen's
 * startActivityWithTransition helper, passing false for both flags.
 */
package com.brasanix.personal.activity;

import android.view.View;

class LuckDrawTimeClickListener implements View.OnClickListener {
    final LuckDrawTimeActivity activity;

    LuckDrawTimeClickListener(LuckDrawTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.startActivityWithTransition(SignInActivity.class, false, false);
    }
}
