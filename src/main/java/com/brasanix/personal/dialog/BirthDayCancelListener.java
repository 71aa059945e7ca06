/*
 * Dismisses the birthday tips dialog when the view it is attached to is clicked, and does nothing
 * else.
 */
package com.brasanix.personal.dialog;

import android.view.View;

/**
 * 生日提示框关闭监听
 */

class BirthDayCancelListener implements View.OnClickListener {

    final BirthDayTipsDialog dialog;

    BirthDayCancelListener(BirthDayTipsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
