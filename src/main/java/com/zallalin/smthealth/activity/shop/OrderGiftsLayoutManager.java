/*
 * Lays out OrderDetailsActivity's gift list vertically while keeping it from scrolling on its own.
 */
package com.zallalin.smthealth.activity.shop;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Same as OrderDetailsLayoutManager: vertical scrolling is turned off.
 */
class OrderGiftsLayoutManager extends LinearLayoutManager {
    final OrderDetailsActivity activity;

    OrderGiftsLayoutManager(OrderDetailsActivity orderDetailsActivity, Context context) {
        super(context);
        this.activity = orderDetailsActivity;
    }

    @Override
    public boolean canScrollVertically() {
        // Returning false stops the list from taking vertical scrolls itself.
        return false;
    }
}
