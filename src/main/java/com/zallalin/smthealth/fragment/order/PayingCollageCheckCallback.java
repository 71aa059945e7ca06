/*
 * Decides from the server's check result whether payment may go on. An isNewMan value of 0 shows a
 * toast saying the user already took part and stops there. Any other value calls startPay.
 */
package com.zallalin.smthealth.fragment.order;

import com.brasanix.tools.util.ToastUtil;
import com.zallalin.mitao.network.net.RxCallback;
import com.zallalin.smthealth.entity.collage.CollageCheckData;

class PayingCollageCheckCallback extends RxCallback<CollageCheckData> {
    final PayingFragment payingFragment;

    PayingCollageCheckCallback(PayingFragment payingFragment) {
        this.payingFragment = payingFragment;
    }

    @Override
    public void onSuccess(CollageCheckData result) {
        if (result.getResult().getIsNewMan() == 0) {
            ToastUtil.showOnMainThread("您已经参加过该活动！");
        } else {
            payingFragment.startPay();
        }
    }
}
