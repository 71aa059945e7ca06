/*
 * Sends the guide view's join tap to GuideActivity.skipToMain.
 */
package com.brasanix.login.activity;

import com.brasanix.customviews.GuideView;

/** 引导页点击监听1*/
class GuideFirstClickListener implements GuideView.OnJoinClickListener {
    final GuideActivity activity;

    GuideFirstClickListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.skipToMain();
    }
}
