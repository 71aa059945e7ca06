/*
 * After a successful cancel request, shows the cancel-success toast on the main thread, posts an
 * EventMessage with code 3 on the default EventBus, and records an analytics click for the
 * cancel-order action.
 */
package com.zallalin.smthealth.fragment.order;

import com.android.live.R;
import com.fensato.www.eventbus.EventMessage;
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker;
import com.brasanix.tools.util.ToastUtil;
import com.zallalin.mitao.network.net.RxCallback;
import com.zallalin.smthealth.entity.center.ReturnTrueData;

class PayingCancelOrderCallback extends RxCallback<ReturnTrueData> {
    final PayingFragment payingFragment;

    PayingCancelOrderCallback(PayingFragment payingFragment) {
        this.payingFragment = payingFragment;
    }

    @Override
    public void onSuccess(ReturnTrueData data) {
        ToastUtil.showOnMainThread(payingFragment.getString(R.string.cancel_success));
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage(3));
        Tracker.trackClick(payingFragment.getString(R.string.MyOrderPage_cancel_order));
    }
}
