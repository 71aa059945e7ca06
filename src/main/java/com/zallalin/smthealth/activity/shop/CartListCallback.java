/*
 * Applies a cart list response to the shopping cart screen. It rebuilds the valid and invalid
 * goods lists that the activity shares with its adapters, toggles the empty-cart and invalid-goods
 * views, and shows the total price and checked count. When the guide preference is set, it starts
 * the delete-guide timer once. If no recommended goods are loaded yet, it asks for them.
 */
package com.zallalin.smthealth.activity.shop;

import android.view.View;

import com.zallalin.mitao.network.net.RxCallback;
import com.zallalin.smthealth.common.CommonUtils;
import com.brasanix.tools.prefs.AppPrefs;
import com.zallalin.smthealth.entity.shop.CartListData;

// 购物车列表获取成功
class CartListCallback extends RxCallback<CartListData> {
    final ShoppingCartActivity activity;

    CartListCallback(ShoppingCartActivity shoppingCartActivity) {
        this.activity = shoppingCartActivity;
    }

    @Override
    public void onSuccess(CartListData data) {
        // Both lists are emptied first so that a reload replaces their contents; the activity's
        // adapters read these same lists.
        activity.cartGoods.clear();
        activity.invalidGoods.clear();

        // A null or empty cart list shows the empty-cart image and text; otherwise they are hidden
        // and the goods are added.
        if (data.getResult().getCartResult() != null && data.getResult().getCartResult().size() > 0) {
            activity.emptyCartImage.setVisibility(View.GONE);
            activity.emptyCartText.setVisibility(View.GONE);
            activity.cartGoods.addAll(data.getResult().getCartResult());
        } else {
            activity.emptyCartImage.setVisibility(View.VISIBLE);
            activity.emptyCartText.setVisibility(View.VISIBLE);
        }

        if (data.getResult().getCartOutResult() != null && data.getResult().getCartOutResult().size() > 0) {
            activity.invalidGoods.addAll(data.getResult().getCartOutResult());
        }

        // 设置失效商品
        if (activity.invalidGoods.size() <= 0) {
            activity.invalidLayout.setVisibility(View.GONE);
        } else {
            activity.invalidLayout.setVisibility(View.VISIBLE);
            activity.invalidAdapter.notifyDataSetChanged();
        }

        activity.cartAdapter.notifyDataSetChanged();

        // 设置总价
        activity.totalText.setText("¥" + CommonUtils.formatPrice(data.getResult().getPrice()));
        // The label carries the server's checked count, so a count of 3 reads 结算(3).
        activity.checkoutButton.setText("结算(" + data.getResult().getCheckNum() + ")");

        activity.updateSelectState();

        // 显示删除的引导
        if (AppPrefs.getBoolean("is_guide_delete")) {
            // The timer is built and started only while the field is null, so later reloads reuse
            // the running timer and only set the adapter's guide flag.
            if (activity.guideTimer == null) {
                activity.guideTimer = activity.new GuideDeleteTimer(7000L, 1000L);
                activity.guideTimer.start();
            }
            activity.cartAdapter.setShowDeleteGuide(true);
        } else {
            activity.cartAdapter.setShowDeleteGuide(false);
        }

        activity.cartAdapter.notifyDataSetChanged();

        // 加载推荐商品
        if (activity.hotGoods.size() == 0) {
            activity.loadRecommendedGoods();
        }
    }

    @Override
    public void handleError(Throwable th) {
        super.handleError(th);

        // This path does not clear the goods list, so the empty-cart views follow whatever goods
        // an earlier successful load left behind.
        if (activity.cartGoods.size() == 0) {
            activity.emptyCartImage.setVisibility(View.VISIBLE);
            activity.emptyCartText.setVisibility(View.VISIBLE);
        } else {
            activity.emptyCartImage.setVisibility(View.GONE);
            activity.emptyCartText.setVisibility(View.GONE);
        }
    }
}
