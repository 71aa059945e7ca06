/*
 * Handles the wallet-balance reply for AllOrderFragment. It stores the total amount on the
 * fragment, then opens the pay-mode popup with the selected order's amount and that balance, and
 * records the pay click. A failed fetch opens no popup.
 */
package com.zallalin.smthealth.fragment.order;

import com.android.live.R;
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker;
import com.zallalin.mitao.network.net.RxCallback;
import com.brasanix.personal.entry.MyWalletData;
import com.zallalin.smthealth.common.CommonUtils;

class WalletBalanceCallback extends RxCallback<MyWalletData> {
    final AllOrderFragment fragment;

    WalletBalanceCallback(AllOrderFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable e) {
        // Only delegates to the base class, so an error shows no popup and records no click.
        super.onError(e);
    }

    @Override
    public void onSuccess(MyWalletData data) {
        // totalAmount arrives as a string and must parse as a double. The value is kept on the
        // fragment so the later channel choice can be checked against it.
        fragment.walletAmount = Double.parseDouble(data.getResult().getTotalAmount());
        // The wallet flag is true here, unlike PayingFragment.startPay's no-wallet branch, which
        // passes false with a zero balance.
        fragment.payModePopWindow = CommonUtils.showPayModePopup(fragment.getRootView().findViewById(R.id.layout_root), fragment.getActivity(), fragment.orders.get(fragment.selectedPosition).getOrderAmount(), fragment.walletAmount, true, fragment);
        Tracker.trackClick(fragment.getString(R.string.OrderDetailsPage_pay));
    }
}
