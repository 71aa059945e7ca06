/*
 * Sends the guide view's skip tap to GuideActivity.skipToMain, the same target as the join tap.
 */
package com.brasanix.login.activity;

import com.brasanix.customviews.GuideView;

/** 引导页点击监听2*/
class GuideSecondClickListener implements GuideView.OnSkipClickListener {
    final GuideActivity activity;

    GuideSecondClickListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.skipToMain();
    }
}
