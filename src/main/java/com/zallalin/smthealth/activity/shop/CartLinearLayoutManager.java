package com.zallalin.smthealth.activity.shop;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * The invalid goods list sits in the cart's footer and scrolls with the cart, never by itself.
 */
class CartLinearLayoutManager extends LinearLayoutManager {
    final ShoppingCartActivity activity;

    CartLinearLayoutManager(ShoppingCartActivity shoppingCartActivity, Context context) {
        super(context);
        this.activity = shoppingCartActivity;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
