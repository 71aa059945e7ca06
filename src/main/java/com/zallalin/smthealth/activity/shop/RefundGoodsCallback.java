/*
 * Fills ApplyRefundActivity's goods list with the goods being refunded and redraws it.
 */
package com.zallalin.smthealth.activity.shop;

import com.zallalin.mitao.network.net.RxCallback;
import com.zallalin.shop.bean.RefundGoodsData;

// 获取退款商品成功
class RefundGoodsCallback extends RxCallback<RefundGoodsData> {
    final ApplyRefundActivity activity;

    RefundGoodsCallback(ApplyRefundActivity applyRefundActivity) {
        this.activity = applyRefundActivity;
    }

    @Override
    public void onSuccess(RefundGoodsData data) {
        // The list is cleared even when the answer is null, so a failed answer shows an empty
        // list.
        activity.goodsList.clear();
        if (data != null && data.getResult() != null) {
            activity.goodsList.addAll(data.getResult());
        }
        activity.goodsAdapter.notifyDataSetChanged();
    }
}
