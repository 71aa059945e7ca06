/*
 * Runs after the server confirms the close request. It marks the fragment as paying, stores the
 * "is_close" flag and pays the selected order with the password given when this callback was
 * built.
 */
package com.zallalin.smthealth.fragment.order;

import com.brasanix.tools.prefs.SpUtils;
import com.zallalin.mitao.network.net.RxCallback;
import com.zallalin.smthealth.entity.center.ReturnTrueData;

class CloseOrderCallback extends RxCallback<ReturnTrueData> {
    final PayingFragment payingFragment;
    final String password;

    CloseOrderCallback(PayingFragment payingFragment, String password) {
        this.payingFragment = payingFragment;
        this.password = password;
    }

    @Override
    public void onSuccess(ReturnTrueData result) {
        payingFragment.isPaying = true;
        SpUtils.putBoolean("is_close", true);
        // The order id and the pay plan code both come from the entry at the fragment's current
        // position, so position must still index orderList when the response arrives.
        payingFragment.payManager.payOrder(
                payingFragment.orderList.get(payingFragment.position).getOrderId(),
                payingFragment.orderList.get(payingFragment.position).getPayPlanCode(),
                password);
    }
}
