package com.zallalin.smthealth.activity.shop;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * The refund goods list scrolls with the page, never by itself.
 */
class NonScrollingLinearLayoutManager extends LinearLayoutManager {
    final ApplyRefundActivity activity;

    NonScrollingLinearLayoutManager(ApplyRefundActivity applyRefundActivity, Context context) {
        super(context);
        this.activity = applyRefundActivity;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
