/*
 * Opens goods detail when a good_item_layout view is tapped, using the virtualGoodsCode of the
 * item at that position in the fragment's shopGoodsLikeList. Any other view id is ignored.
 */
package com.zallalin.shop.fragment

import android.view.View
import com.zallalin.shop.R
import com.fensato.www.listener.ItemClickListener

internal class HomeGoodClickListener(val fragment: HomeItemFragment) : ItemClickListener {
    override fun onItemClick(view: View, position: Int) {
        val viewId = view.id
        if (viewId == R.id.good_item_layout) {
            val dataResult = fragment.shopGoodsLikeList.get(position)
            val virtualGoodsCode = dataResult.virtualGoodsCode
            fragment.openGoodsDetail(virtualGoodsCode)
        }
    }
}
