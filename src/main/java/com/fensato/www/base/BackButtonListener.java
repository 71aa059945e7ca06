/*
 * Hides the soft keyboard, passes a string resource's text to Tracker.trackClick, then finishes
 * the activity; the context is read from extraView, so addExtraLayout must have run first.
 */
package com.fensato.www.base;

import android.view.View;

import com.fensato.www.R;
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker;

/**
 * 返回按钮
 */
class BackButtonListener implements View.OnClickListener {
    final JGActivityBase activity;

    BackButtonListener(JGActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hideSoftKeyboard();
        /* 用户行为收集 */
        Tracker.trackClick(activity.extraView.getContext().getString(R.string.AboutUsPage_back));
        activity.finish();
    }
}
