/*
 * Cancel handler of the authorization menu: tracks the click and dismisses the menu without
 * reporting any choice to its listener.
 */
package com.brasanix.personal.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker;

/**
 * 微信授权管理点击回调
 */

class WxAuthCancelListener implements View.OnClickListener {

    final WxAuthMenuDialog menu;

    WxAuthCancelListener(WxAuthMenuDialog menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        Tracker.INSTANCE.trackDialogView(view);
        menu.dismiss();
    }
}
