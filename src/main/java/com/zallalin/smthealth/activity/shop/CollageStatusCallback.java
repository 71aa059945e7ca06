/*
 * Passes collage status data to OrderDetailsActivity.showCollageStatus. When the activity's
 * orderStatus is 10, it drops the data without touching the view.
 */
package com.zallalin.smthealth.activity.shop;

import com.zallalin.mitao.network.net.RxCallback;
import com.zallalin.smthealth.entity.collage.CollageStatusData;

class CollageStatusCallback extends RxCallback<CollageStatusData> {
    final OrderDetailsActivity activity;

    CollageStatusCallback(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CollageStatusData data) {
        if (this.activity.orderStatus == 10) {
            return;
        }
        this.activity.showCollageStatus(data);
    }
}
