/*
 * A long press on a cart row asks for confirmation, then hands that row's item to deleteCartGoods.
 */
package com.zallalin.smthealth.activity.shop;

import android.view.View;
import android.widget.AdapterView;

import com.zallalin.smthealth.common.CommonUtils;
import com.zallalin.smthealth.entity.shop.CartListData;

// 长按购物车商品：确认后删除
class CartItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final ShoppingCartActivity activity;

    CartItemLongClickListener(ShoppingCartActivity shoppingCartActivity) {
        this.activity = shoppingCartActivity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions in the footer return false, so the press is not consumed.
        if (position >= activity.cartGoods.size()) {
            return false;
        }
        // The item is captured now, so the dialog deletes this row even if the list changes before
        // the user confirms.
        final CartListData.ResultBean.CartResultBean item = activity.cartGoods.get(position);
        CommonUtils.showConfirmDialog(activity, "确认删除该商品吗?", () -> activity.deleteCartGoods(item));
        // Returning true consumes the press, so no ordinary click follows it.
        return true;
    }
}
