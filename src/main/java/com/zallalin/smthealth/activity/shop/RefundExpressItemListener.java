/*
 * Tapping any page in the full-size image pager closes it and shows the refund form and title bar
 * again.
 */
package com.zallalin.smthealth.activity.shop;

import android.view.View;

import com.fensato.www.listener.ItemClickListener;

class RefundExpressItemListener implements ItemClickListener {
    final RefundExpressActivity activity;

    RefundExpressItemListener(RefundExpressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        activity.showContentLayout();
    }
}
