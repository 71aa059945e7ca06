package com.zallalin.smthealth.activity.collage;

import com.brasanix.tools.log.LogUtils;
import com.zallalin.mitao.network.net.RxCallback;
import com.zallalin.smthealth.entity.collage.CollageGoodPD;

class GoodsPdCallback extends RxCallback<CollageGoodPD> {
    final CollageGoodDetailsActivity activity;

    GoodsPdCallback(CollageGoodDetailsActivity collageGoodDetailsActivity) {
        this.activity = collageGoodDetailsActivity;
    }

    @Override
    public void onSuccess(CollageGoodPD result) {
        String goodsInfo;
        LogUtils.debug("result.getResult====" + result.getResult());
        if (result.getResult() != null && result.getResult().getGoodlist() != null) {
            if (result.getResult().getGoodlist().size() == 1 && result.getResult().getGoodlist().get(0).getIslimitOne() == 1) {
                String goodsCode = result.getResult().getGoodlist().get(0).getGoodsCode();
                double activityPrice = result.getResult().getGoodlist().get(0).getActivityPrice();
                goodsInfo = this.activity.buildOrderJson(goodsCode, "1", activityPrice);
                this.activity.groupBuyNo = result.getResult().getGoodlist().get(0).getId() + "";
                this.activity.requestOrder(goodsInfo);
                return;
            }
            this.activity.showShopPopup();
            if (this.activity.shopPopWindow.isShowing()) {
                this.activity.shopPopWindow.setGoods(result, this.activity.shopPopWindow.getSelectedPosition());
            }
            this.activity.shopPopWindow.setSelectListener(new PurchaseCompleteCallback(this));
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (this.activity.shopPopWindow != null && this.activity.shopPopWindow.isShowing()) {
            this.activity.shopPopWindow.dismiss();
        }
        this.activity.joining = false;
    }
}
