/*
 * Remove handler for type 2 menus: tracks the click, reports choice 2 to the select listener if
 * one is set, then dismisses the menu.
 */
package com.brasanix.personal.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker;

/**
 * 微信授权管理点击回调
 */

class WxAuthRemoveListener implements View.OnClickListener {

    final WxAuthMenuDialog menu;

    WxAuthRemoveListener(WxAuthMenuDialog menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        Tracker.INSTANCE.trackDialogView(view);
        if (menu.callback != null)
            menu.callback.onSelect(2);
        menu.dismiss();
    }
}
