/*
 * After the server confirms receipt, logs the success, posts an EventMessage on the default
 * EventBus for any subscribers, and records an analytics click labelled with the confirm-receipt
 * string.
 */
package com.zallalin.smthealth.fragment.order;

import com.android.live.R;
import com.fensato.www.eventbus.EventMessage;
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker;
import com.brasanix.tools.log.LogUtils;
import com.zallalin.mitao.network.net.RxCallback;
import com.zallalin.smthealth.entity.center.ReturnTrueData;

class ConfirmReceiptCallback extends RxCallback<ReturnTrueData> {
    final PaidFragment paidFragment;

    ConfirmReceiptCallback(PaidFragment paidFragment) {
        this.paidFragment = paidFragment;
    }

    @Override
    public void onSuccess(ReturnTrueData result) {
        LogUtils.log("确认收货成功");
        // Code 2 marks a confirmed receipt; PayingCancelOrderCallback uses code 3 for a cancelled
        // order.
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage(2));
        // The label is read through the fragment's resources, so the fragment must still be
        // attached when the response comes back.
        Tracker.trackClick(paidFragment.getString(R.string.MyOrderPage_confirm_receipt));
    }
}
