/*
 * Runs the adapter's item click callback, if set, then opens the product detail page for the
 * selected gift-pack item when adapter.enabled is true.
 */
package com.brasanix.personal.adapter

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.brasanix.personal.entry.VipCenterGiftData

internal class VipCenterShopClickListener(
        private val adapter: VipCenterShopDetailAdapter,
        private val selected: VipCenterGiftData.ResultBean.GiftPackerListBean.ListBean
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // This callback runs on every click, even when enabled is false and no navigation follows.
        adapter.getItemClickListener()?.onItemClick()
        if (adapter.enabled) {
            // The product's virtualGoodsCode goes as "proId", and navigation uses the adapter's
            // context.
            ARouter.getInstance().build("/mall/shop/product/details").withSerializable("proId",
                    selected.virtualGoodsCode)
                    .navigation(adapter.shopContext)
        }
    }

}
