/*
 * Runs after DiliverFragment's confirm-receipt request succeeds. It logs the success, posts
 * EventMessage status 2 on the default EventBus so subscribers can react, and records the
 * confirm-receipt click for analytics. Errors use RxCallback's default handling.
 */
package com.zallalin.smthealth.fragment.order;

import com.android.live.R;
import com.fensato.www.eventbus.EventMessage;
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker;
import com.brasanix.tools.log.LogUtils;
import com.zallalin.mitao.network.net.RxCallback;
import com.zallalin.smthealth.entity.center.ReturnTrueData;

import org.greenrobot.eventbus.EventBus;

class DiliverReceiptCallback extends RxCallback<ReturnTrueData> {
    final DiliverFragment fragment;

    DiliverReceiptCallback(DiliverFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ReturnTrueData data) {
        LogUtils.logInfo("确认收货成功");
        EventBus.getDefault().post(new EventMessage(2));
        // The click is tracked only after the server accepts the confirmation, not when the button
        // is pressed.
        Tracker.trackClick(fragment.getString(R.string.MyOrderPage_confirm_receipt));
    }
}
