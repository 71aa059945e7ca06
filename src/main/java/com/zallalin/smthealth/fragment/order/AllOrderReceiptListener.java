/*
 * Confirm-dialog callback bound to one list row. On confirm it asks AllOrderFragment to confirm
 * receipt for that row's order and records the click for analytics.
 */
package com.zallalin.smthealth.fragment.order;

import com.android.live.R;
import com.fensato.www.callback.ConfirmCallback;
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker;

class AllOrderReceiptListener implements ConfirmCallback {
    final AllOrderFragment fragment;
    /**
     * The index is read when the user confirms, so it points at whatever order sits at that place
     * in fragment.orders at that moment.
     */
    final int position;

    AllOrderReceiptListener(AllOrderFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onConfirm() {
        fragment.confirmReceipt(fragment.orders.get(position).getOrderId());
        Tracker.trackClick(fragment.getString(R.string.MyOrderPage_confirm_receipt));
    }
}
