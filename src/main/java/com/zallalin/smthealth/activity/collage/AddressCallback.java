package com.zallalin.smthealth.activity.collage;

import com.alibaba.fastjson.JSON;
import com.brasanix.personal.entry.AddressData;
import com.zallalin.mitao.network.net.RxCallback;

class AddressCallback extends RxCallback<AddressData> {
    final CollageGoodDetailsActivity activity;
    final String goodsCode;

    AddressCallback(CollageGoodDetailsActivity collageGoodDetailsActivity, String str) {
        this.activity = collageGoodDetailsActivity;
        this.goodsCode = str;
    }

    @Override
    public void onSuccess(AddressData result) {
        this.activity.extraInfo = JSON.toJSONString(result);
        String addressId;
        if (result.getResult() != null) {
            addressId = String.valueOf(result.getResult().getId());
        } else {
            addressId = "";
        }
        this.activity.submitOrder(this.goodsCode, addressId);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
