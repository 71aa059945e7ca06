/*
 * Opens the shop product details route through ARouter when a RecommendFollowShop row is tapped,
 * sending the row's virtualGoodsCode as proId.
 */
package com.brasanix.circle.adapter

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brasanix.circle.bean.FollowShopBean

internal class RecommendFollowShopClickListener(val shop: RecommendFollowShop) : BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
        // The position indexes shop.beans, and proId is added as a Serializable extra rather than
        // a String.
        ARouter.getInstance()
                .build("/mall/shop/product/details")
                .withSerializable("proId", (shop.beans?.get(position) as FollowShopBean.ResultBean).virtualGoodsCode)
                .navigation(shop.context)
    }
}
