/*
 * After the order check succeeds, picks a confirm dialog from the activity's order status.
 * Statuses 10 and 20 lead to cancellation, each with its own prompt. Statuses 30, 21 and 22 lead
 * to the refund screen. Any other status shows no dialog.
 */
package com.zallalin.smthealth.activity.shop;

import com.zallalin.mitao.network.net.RxCallback;
import com.zallalin.smthealth.common.CommonUtils;
import com.zallalin.smthealth.entity.CheckOrderData;

// 订单校验成功后按订单状态弹出确认框
class CheckOrderCallback extends RxCallback<CheckOrderData> {
    final OrderDetailsActivity activity;

    CheckOrderCallback(OrderDetailsActivity orderDetailsActivity) {
        this.activity = orderDetailsActivity;
    }

    @Override
    public void onSuccess(CheckOrderData data) {
        if (activity.orderStatus == 10 || activity.orderStatus == 20) {
            CommonUtils.showConfirmDialog(activity, activity.orderStatus == 10 ? "确认取消该订单吗?" : "确认申请退款吗?退款后商品将不再发货", new CancelOrderConfirmListener(this));
        }

        if (activity.orderStatus == 30
                || activity.orderStatus == 21
                || activity.orderStatus == 22) {
            CommonUtils.showConfirmDialog(activity, "确认申请退款吗?", new RefundConfirmListener(this));
        }
    }

    @Override
    public void handleError(Throwable th) {
        super.handleError(th);
    }
}
