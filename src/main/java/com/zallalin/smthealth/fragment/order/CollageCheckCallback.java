/*
 * Handles the group-buy check that runs before payment in AllOrderFragment. An isNewMan of 0
 * blocks payment with a toast saying the user has already joined; any other value goes on to
 * startPay.
 */
package com.zallalin.smthealth.fragment.order;

import com.brasanix.tools.util.ToastUtil;
import com.zallalin.mitao.network.net.RxCallback;
import com.zallalin.smthealth.entity.collage.CollageCheckData;

class CollageCheckCallback extends RxCallback<CollageCheckData> {
    final AllOrderFragment fragment;

    CollageCheckCallback(AllOrderFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(CollageCheckData data) {
        // Only exactly 0 blocks; every other value, such as 1 or 2, goes on to payment.
        if (data.getResult().getIsNewMan() == 0) {
            ToastUtil.show("您已经参加过该活动！");
        } else {
            fragment.startPay();
        }
    }
}
