/*
 * Opens goods detail for a hot-selling item whether the whole item layout or its buy button is
 * tapped. Both branches read the same position in shopGoodsDataList and pass its virtualGoodsCode
 * on.
 */
package com.zallalin.shop.fragment

import android.view.View
import com.fensato.www.listener.ItemClickListener
import com.zallalin.shop.R

/**
 * used to handler item clicks of hot sell
 */
internal class HotGoodClickListener(val fragment: ShopHotFragment) : ItemClickListener {
    override fun onItemClick(view: View, position: Int) {
        val viewId = view.id
        if (viewId == R.id.good_hot_layout) {
            val dataResult = fragment.shopGoodsDataList.get(position)
            fragment.openGoodsDetail(dataResult.virtualGoodsCode)
        } else if (viewId == R.id.tv_buy) {
            val dataResult = fragment.shopGoodsDataList[position]
            fragment.openGoodsDetail(dataResult.virtualGoodsCode)
        }
    }
}
