package com.zallalin.smthealth.activity.shop;

import android.view.View;

import com.fensato.www.listener.ItemClickListener;

class ShowImageClickListener implements ItemClickListener {
    final ApplyRefundActivity activity;

    ShowImageClickListener(ApplyRefundActivity applyRefundActivity) {
        this.activity = applyRefundActivity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Any tap on a preview page returns to the form.
        activity.showDetailPage();
    }
}
