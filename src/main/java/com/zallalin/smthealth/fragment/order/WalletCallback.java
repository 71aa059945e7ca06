/*
 * When the wallet data arrives, stores the parsed total on the paying fragment. It then opens the
 * pay-mode popup anchored on the root layout, with the selected order's amount and that balance.
 * The popup is kept in payPopWindow and a pay click is tracked.
 */
package com.zallalin.smthealth.fragment.order;

import android.view.View;

import com.android.live.R;
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker;
import com.zallalin.mitao.network.net.RxCallback;
import com.brasanix.personal.entry.MyWalletData;
import com.zallalin.smthealth.common.CommonUtils;

class WalletCallback extends RxCallback<MyWalletData> {
    final PayingFragment payingFragment;

    WalletCallback(PayingFragment payingFragment) {
        this.payingFragment = payingFragment;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onSuccess(MyWalletData bean) {
        // The total amount arrives as text. Double.parseDouble throws NumberFormatException for
        // non-numeric text, so the popup is never built in that case.
        payingFragment.walletBalance = Double.parseDouble(bean.getResult().getTotalAmount());
        PayingFragment payingFragment1 = payingFragment;
        View view = payingFragment1.getRootView().findViewById(R.id.layout_root);
        payingFragment.payPopWindow = CommonUtils.showPayModePopup(
                view,
                payingFragment.getActivity(),
                payingFragment.orderList.get(payingFragment.position).getOrderAmount(),
                payingFragment.walletBalance,
                true,
                payingFragment1);
        Tracker.trackClick(payingFragment.getString(R.string.OrderDetailsPage_pay));
    }
}
