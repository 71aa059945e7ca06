/*
 * Callback for the goods-detail check sent when a group-buy row with stock is tapped. Each
 * instance remembers the tapped position and reads the product from the activity's list only when
 * the answer arrives, so the row is looked up at answer time, not at tap time.
 */
package com.zallalin.smthealth.activity.collage;

import com.alibaba.fastjson.JSONObject;
import com.fensato.www.utils.common.ActivityNavigator;
import com.zallalin.mitao.network.net.RxCallback;
import com.zallalin.shop.bean.ProduceBean;

/**
 * Opens the group-buy details of the product at position when the server says its activity is
 * open.
 */
class GoodsDetailCallback extends RxCallback<JSONObject> {
    final CollageListActivity activity;
    /**
     * Index into activity.products of the row that was tapped.
     */
    final int position;

    GoodsDetailCallback(CollageListActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onSuccess(JSONObject response) {
        JSONObject result = response.getJSONObject("result");
        // A missing result, or an isOpen that is false or absent, does nothing, and no message is
        // shown.
        if (result != null && result.getBooleanValue("isOpen")) {
            ProduceBean produce = activity.products.get(position);
            // The extras follow the bean as key-value pairs; activityId is sent as a string, and
            // mCollageType is the list's current collage type.
            ActivityNavigator.startActivityWithBean(activity, CollageGoodDetailsActivity.class, false, false, produce,
                    "virtualgoodsID", produce.getVirtualGoodsCode(), "activityId", String.valueOf(produce.getActivityId()),
                    "grouponGoodsVirtualId", produce.getId(), "activityPrice", produce.getActivityPrice(),
                    "mCollageType", activity.collageType);
        }
    }
}
