/*
 * Reacts to a successful cancellation on the order details screen. It shows a debug toast with the
 * cancel-success string, posts an event with code 3 on the default EventBus, and reloads the order
 * on the activity; errors go straight to the base callback.
 */
package com.zallalin.smthealth.activity.shop;

import com.android.live.R;
import com.fensato.www.eventbus.EventMessage;
import com.zallalin.mitao.network.net.RxCallback;
import com.zallalin.smthealth.entity.center.ReturnTrueData;
import com.brasanix.tools.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

// 取消订单成功
class CancelOrderCallback extends RxCallback<ReturnTrueData> {
    final OrderDetailsActivity activity;

    CancelOrderCallback(OrderDetailsActivity orderDetailsActivity) {
        this.activity = orderDetailsActivity;
    }

    @Override
    public void onSuccess(ReturnTrueData data) {
        ToastUtil.showDebug(activity.getString(R.string.cancel_success));
        EventBus.getDefault().post(new EventMessage(3));
        activity.refreshOrder(activity);
    }

    @Override
    public void handleError(Throwable th) {
        super.handleError(th);
    }
}
