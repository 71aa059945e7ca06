package com.zallalin.smthealth.activity.collage;

import com.fensato.www.callback.CompleteCallback;

class PurchaseCompleteCallback implements CompleteCallback {
    final GoodsPdCallback owner;

    PurchaseCompleteCallback(GoodsPdCallback goodsPdCallback) {
        this.owner = goodsPdCallback;
    }

    @Override
    public void complete() {
        String goodsCode = this.owner.activity.shopPopWindow.getGoodsCode();
        String countText = this.owner.activity.shopPopWindow.getCountText();
        double activityPrice = this.owner.activity.shopPopWindow.getActivityPrice();
        String postGoodsInfo = this.owner.activity.buildOrderJson(goodsCode, countText, activityPrice);
        this.owner.activity.groupBuyNo = this.owner.activity.shopPopWindow.getGoodsId();
        if (this.owner.activity.shopPopWindow != null && this.owner.activity.shopPopWindow.isShowing()) {
            this.owner.activity.shopPopWindow.dismiss();
        }
        this.owner.activity.requestOrder(postGoodsInfo);
    }

}
