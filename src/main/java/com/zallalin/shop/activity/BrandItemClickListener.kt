/*
 * Opens the detail view of a tapped brand search result.
 */
package com.zallalin.shop.activity

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fensato.www.utils.startActivityWithOptionalExtra
import com.zallalin.shop.bean.ZallalinTbkGood

internal class BrandItemClickListener(
        private val activity: SearchBrandActivity)
    : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View?, position: Int) {
        // The item is read from activity.mAdapter, not from the adapter argument, and is forced
        // non-null, so a missing item throws.
        val shopItem = (activity.mAdapter?.getItem(position) as ZallalinTbkGood?)!!
        // Items with isTb set open through startActivityWithOptionalExtra, with null fields
        // replaced by "". The click URL prefers couponClickUrl, then clickUrl, then "". All other
        // items route to the in-app product details page with virtualGoodsCode as proId.
        if(shopItem.isTb){
            startActivityWithOptionalExtra(activity, shopItem.numIid?:"",shopItem.couponAmount?:"",shopItem.couponStartTime?:"",shopItem.couponEndTime?:"",
                    shopItem.couponClickUrl?:shopItem.clickUrl?:"",shopItem.tkRate)
        }else{
            ARouter.getInstance()
                    .build("/mall/shop/product/details")
                    .withString("proId", shopItem.virtualGoodsCode)
                    .navigation(activity)
        }
    }
}
