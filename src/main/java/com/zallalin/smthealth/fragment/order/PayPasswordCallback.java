/*
 * Runs after the server accepts the entered payment password, and resumes payment by calling
 * submitPayment with the paying fragment's current position and pay channel, reached through the
 * listener that created it.
 */
package com.zallalin.smthealth.fragment.order;

import com.zallalin.mitao.network.net.RxCallback;
import com.zallalin.smthealth.entity.ReturnData;

class PayPasswordCallback extends RxCallback<ReturnData> {
    final PayingPasswordInputListener owner;

    PayPasswordCallback(PayingPasswordInputListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(ReturnData data) {
        owner.payingFragment.submitPayment(owner.payingFragment.position, owner.payingFragment.payChannel);
    }
}
