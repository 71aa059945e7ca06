/*
 * Handles a tap in the poster's goods list. The item at that index, cast to LinkGoods, is bound to
 * the poster first and is then marked as the adapter's selected item.
 */
package com.brasanix.circle.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brasanix.circle.bean.LinkGoods

//商品被点击
internal class PosterGoodsClickListener(private val activity: SharePosterActivity) : BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, i: Int) {
        val good = activity.goodAdapter.data[i] as LinkGoods

        activity.bindGoods(good)
        activity.goodAdapter.selectItem(i)
    }
}
