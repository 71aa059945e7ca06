/*
 * Handles clicks in the search result list. A click on a goods item layout looks up the row at
 * that position in the fragment's shop list and opens the mini program for its virtual goods code.
 * Clicks on any other view are ignored.
 */
package com.zallalin.shop.fragment

import android.view.View
import com.fensato.www.listener.ItemClickListener
import com.zallalin.shop.R

internal class SearchItemClickListener(private val fragment: ShopSearchFragment) : ItemClickListener {

    override fun onItemClick(view: View, position: Int) {
        when(view.id) {
            R.id.good_item_layout -> {
                val result = fragment.shopList[position]
                val virtualGoodsCode = result.virtualGoodsCode
                fragment.jumpToMiniProgram(virtualGoodsCode)
            }
            else -> {}
        }
    }
}
