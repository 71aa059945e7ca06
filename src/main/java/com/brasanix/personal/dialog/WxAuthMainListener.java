/*
 * Tracks the click, reports choice 1 to the menu's select listener if one is set, then dismisses
 * the authorization menu.
 */
package com.brasanix.personal.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker;

/**
 * 微信授权管理点击回调
 */

class WxAuthMainListener implements View.OnClickListener {

    final WxAuthMenuDialog menu;

    WxAuthMainListener(WxAuthMenuDialog menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        Tracker.INSTANCE.trackDialogView(view);
        if (menu.callback != null)
            menu.callback.onSelect(1);
        menu.dismiss();
    }
}
