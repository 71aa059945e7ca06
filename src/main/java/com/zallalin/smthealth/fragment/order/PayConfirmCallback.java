/*
 * Runs after the server accepts the chosen pay channel for AllOrderFragment's selected order. It
 * marks a payment as pending, sets the is_close preference, passes the order id, pay plan code and
 * channel to PayManager, and closes the pay-mode popup.
 */
package com.zallalin.smthealth.fragment.order;

import com.brasanix.tools.prefs.AppPrefs;
import com.zallalin.mitao.network.net.RxCallback;
import com.zallalin.smthealth.entity.center.ReturnTrueData;

class PayConfirmCallback extends RxCallback<ReturnTrueData> {
    final AllOrderFragment fragment;
    final String channel;

    PayConfirmCallback(AllOrderFragment fragment, String channel) {
        super();
        this.fragment = fragment;
        this.channel = channel;
    }

    @Override
    public void onSuccess(ReturnTrueData data) {
        // The flag is set before payOrder starts, so the fragment's result handling knows that
        // this payment is pending.
        fragment.waitingPayResult = true;
        AppPrefs.putBoolean("is_close", true);
        // selectedPosition is read at success time, so it must still point at the order the user
        // chose to pay.
        fragment.payManager.payOrder(fragment.orders.get(fragment.selectedPosition).getOrderId(), fragment.orders.get(fragment.selectedPosition).getPayPlanCode(), channel);
        fragment.payModePopWindow.dismissPopup();
    }
}
