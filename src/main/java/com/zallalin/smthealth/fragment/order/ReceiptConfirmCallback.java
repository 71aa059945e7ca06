/*
 * Runs after AllOrderFragment's confirm-receipt request succeeds. It logs the success and posts
 * EventMessage status 2 on the default EventBus. No analytics click is tracked here, because
 * AllOrderReceiptListener records it when the user confirms.
 */
package com.zallalin.smthealth.fragment.order;

import com.fensato.www.eventbus.EventMessage;
import com.brasanix.tools.log.LogUtils;
import com.zallalin.mitao.network.net.RxCallback;
import com.zallalin.smthealth.entity.center.ReturnTrueData;

import org.greenrobot.eventbus.EventBus;

class ReceiptConfirmCallback extends RxCallback<ReturnTrueData> {
    final AllOrderFragment fragment;

    ReceiptConfirmCallback(AllOrderFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ReturnTrueData data) {
        LogUtils.logInfo("确认收货成功");
        EventBus.getDefault().post(new EventMessage(2));
    }
}
