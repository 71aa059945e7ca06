/*
 * Shows the prize goods on the winning-message confirm screen: from a non-null reply with at least
 * one order entry, it passes the first entry's image url and goods name to showGoodsImage, and
 * later entries are ignored.
 */
package com.brasanix.personal.activity;

import com.brasanix.personal.api.BaseCallback;
import com.brasanix.personal.entry.DrawOrderData;

import java.util.List;

class WinningDrawOrderCallback extends BaseCallback<DrawOrderData> {
    final WinningMessageConfirmActivity activity;

    WinningDrawOrderCallback(WinningMessageConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(DrawOrderData data) {
        if (data == null) {
            return;
        }
        List<DrawOrderData.ResultBean> result = data.getResult();
        if (result != null && result.size() != 0) {
            this.activity.showGoodsImage(result.get(0).getImgUrl(), result.get(0).getGoodsName());
        }
    }
}
