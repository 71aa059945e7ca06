/*
 * Opens the product details screen for the tapped zero-price item, passing its
 * zeroVirtualGoodsCode as proId, its zeroCode, and isZero set to "1"; position indexes the
 * activity's zeroList directly.
 */
package com.zallalin.smthealth.activity.collage

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fensato.www.utils.common.ActivityNavigator
import com.zallalin.shop.activity.ProductDetailsActivity

class ZeroItemClickListener(private val activity: CollageNewListActivity) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        ActivityNavigator.startActivity(activity, ProductDetailsActivity::class.java, false, true, "proId", activity.zeroList[position].zeroVirtualGoodsCode, "zeroCode", activity.zeroList[position].zeroCode, "isZero", "1")
    }
}
