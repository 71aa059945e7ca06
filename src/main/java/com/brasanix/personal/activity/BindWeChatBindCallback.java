/*
 * Handles the server reply to a binding request. On success it shows a confirmation toast,
 * finishes the activity and posts a BindWXMessage of type "refresh_list" on the default EventBus.
 * On error it runs RxCallback's own handling first and then toasts the throwable's message.
 */
package com.brasanix.personal.activity;

import com.fensato.www.eventbus.BindWXMessage;
import com.brasanix.personal.R;
import com.brasanix.personal.entry.ReturnData;
import com.brasanix.tools.util.ToastUtil;
import com.zallalin.mitao.network.net.RxCallback;

class BindWeChatBindCallback extends RxCallback<ReturnData> {
    final BindWeChatActivity activity;

    BindWeChatBindCallback(BindWeChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ReturnData returnData) {
        ToastUtil.show(this.activity.getString(R.string.binding_wx_success));
        this.activity.finish();
        BindWXMessage message = new BindWXMessage();
        message.setType("refresh_list");
        org.greenrobot.eventbus.EventBus.getDefault().post(message);
    }

    @Override
    public void handleError(Throwable th) {
        // The base handling runs before the toast. The toasted text is th.getMessage(), which can
        // be null for exceptions built without a message.
        super.handleError(th);
        ToastUtil.show(th.getMessage());
    }
}
