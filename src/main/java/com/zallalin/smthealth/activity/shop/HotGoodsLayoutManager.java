package com.zallalin.smthealth.activity.shop;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * The recommended goods grid in the cart's footer; it scrolls with the cart, never by itself.
 */
class HotGoodsLayoutManager extends GridLayoutManager {
    final ShoppingCartActivity activity;

    HotGoodsLayoutManager(Context context, ShoppingCartActivity shoppingCartActivity, int spanCount) {
        super(context, spanCount);
        this.activity = shoppingCartActivity;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
