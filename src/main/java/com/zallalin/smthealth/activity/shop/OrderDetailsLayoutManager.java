/*
 * Linear layout manager whose canScrollVertically returns false, so a RecyclerView using it does
 * not scroll vertically on its own.
 */
package com.zallalin.smthealth.activity.shop;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

class OrderDetailsLayoutManager extends LinearLayoutManager {
    final OrderDetailsActivity activity;

    OrderDetailsLayoutManager(OrderDetailsActivity orderDetailsActivity, Context context) {
        super(context);
        this.activity = orderDetailsActivity;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
