/*
 * Reports the outcome of saving the WeChat card. On success it marks the card as changed, shows an
 * update or a modify message depending on isNewCard, then clears isNewCard. It also posts user
 * event 7 on the default EventBus and passes a positive updateTotal to PostSelectionKt.prepare.
 * Errors show the matching retry message.
 */
package com.brasanix.personal.activity;

import com.fensato.www.bean.IntegralBean;
import com.fensato.www.eventbus.UserEventMessage;
import com.brasanix.circle.other.PostSelectionKt;
import com.brasanix.personal.R;
import com.brasanix.tools.util.ToastUtil;
import com.zallalin.mitao.network.net.RxCallback;

import org.greenrobot.eventbus.EventBus;

class WeChatUpdateCallback extends RxCallback<IntegralBean> {
    final WeChatActivity activity;

    WeChatUpdateCallback(WeChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(IntegralBean t) {
        this.activity.cardChanged = true;
        // isNewCard is read here before it is cleared, so the first save reports an update and
        // later saves report a modification.
        ToastUtil.showDebug(this.activity.isNewCard ? this.activity.getString(R.string.update_success) : this.activity.getString(R.string.modify_success));
        this.activity.isNewCard = false;
        EventBus.getDefault().post(new UserEventMessage(7));
        if (t.getResult().getUpdateTotal() > 0) {
            PostSelectionKt.prepare(this.activity, t.getResult().getUpdateTotal());
        }
    }

    @Override
    public void handleError(Throwable e) {
        super.handleError(e);
        ToastUtil.showDebug(this.activity.isNewCard ? this.activity.getString(R.string.update_failues_retry) : this.activity.getString(R.string.modify_failues_retry));
    }
}
