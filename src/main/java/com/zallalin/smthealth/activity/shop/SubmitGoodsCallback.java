/*
 * Once the server accepts the chosen cart goods, opens the order confirmation route with the
 * goods, a buyWay of "0" and the server's order data.
 */
package com.zallalin.smthealth.activity.shop;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.zallalin.mitao.network.net.RxCallback;
import com.zallalin.shop.bean.CreateOrderData;

// 结算成功：打开确认订单页
class SubmitGoodsCallback extends RxCallback<CreateOrderData> {
    final ShoppingCartActivity activity;
    /**
     * JSON of the goods that were submitted, handed on unchanged as goodsInfo.
     */
    final String goodsJson;

    SubmitGoodsCallback(ShoppingCartActivity shoppingCartActivity, String goodsJson) {
        this.activity = shoppingCartActivity;
        this.goodsJson = goodsJson;
    }

    @Override
    public void onSuccess(CreateOrderData data) {
        // The whole answer is serialized with fastjson and passed as orderInfo.
        ARouter.getInstance().build("/mall/shop/create/order")
                .withString("goodsInfo", goodsJson)
                .withString("buyWay", "0")
                .withString("orderInfo", JSON.toJSONString(data))
                .navigation(activity);
    }
}
