/*
 * When AllOrderFragment's cancel request succeeds, shows a toast and posts EventMessage status 3
 * on the default EventBus. PayingFragment treats that status as a cancel notice and reloads its
 * list.
 */
package com.zallalin.smthealth.fragment.order;

import com.android.live.R;
import com.fensato.www.eventbus.EventMessage;
import com.brasanix.tools.util.ToastUtil;
import com.zallalin.mitao.network.net.RxCallback;
import com.zallalin.smthealth.entity.center.ReturnTrueData;

import org.greenrobot.eventbus.EventBus;

class CancelOrderCallback extends RxCallback<ReturnTrueData> {
    final AllOrderFragment fragment;

    CancelOrderCallback(AllOrderFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ReturnTrueData data) {
        ToastUtil.show(fragment.getString(R.string.cancel_success));
        // Only success is handled here; errors go to RxCallback's default onError.
        EventBus.getDefault().post(new EventMessage(3));
    }
}
