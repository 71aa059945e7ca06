/*
 * Remove handler for type 1 menus, where the main option is hidden: tracks the click, reports
 * choice 2 if a listener is set, then dismisses the menu.
 */
package com.brasanix.personal.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker;

/**
 * 微信授权管理点击回调
 */

class WxAuthRemoveOnlyListener implements View.OnClickListener {

    final WxAuthMenuDialog menu;

    WxAuthRemoveOnlyListener(WxAuthMenuDialog menu) {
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
