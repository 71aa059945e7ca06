/*
 * Click handler that forwards any tap on its view to the nickname activity's submitNickname
 * method.
 */
package com.brasanix.personal.activity;

import android.view.View;

class ChangeNicknameClickListener implements View.OnClickListener {

    ChangeNicknameClickListener(ChangeUserNikenameActivity activity) {
        this.activity = activity;
    }

    final ChangeUserNikenameActivity activity;

    @Override
    public void onClick(View view) {
        activity.submitNickname();
    }
}
