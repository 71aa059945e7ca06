/*
 * Click handler for the refund/after-sales text in MyOrderAllActivity's title bar: it opens
 * RefundListActivity through ActivityNavigator, then records an analytics click named by a string
 * resource.
 */
package com.zallalin.smthealth.activity.center;

import android.view.View;

import com.android.live.R;
import com.fensato.www.utils.common.ActivityNavigator;
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker;
import com.zallalin.smthealth.activity.shop.RefundListActivity;

/**
 * 进入退款/售后页面
 */
class OrderRefundClickListener implements View.OnClickListener {
    final MyOrderAllActivity activity;

    OrderRefundClickListener(MyOrderAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ActivityNavigator.startActivity(activity, RefundListActivity.class, false, true);
        Tracker.trackClick(activity.getString(R.string.MyOrderPage_refund));
    }
}
