/*
 * Routes clicks from a GoodsReviewItemAdapter. A tap on an item asks the activity's presenter to
 * like it, passing the author id, the position and the item id. A tap on a child view opens that
 * author's PersonalDetailsActivity.
 */
package com.brasanix.circle.activity

import com.fensato.www.utils.newIntentBuilder
import com.brasanix.circle.adapter.GoodsReviewItemAdapter
import com.brasanix.circle.bean.RecommendedBean

class GoodsReviewClickListener(val activity: SearchGoodsReviewActivity) : GoodsReviewItemAdapter.ItemActionListener {
    override fun onItemClick(adapter: GoodsReviewItemAdapter, position: Int) {
        val item = adapter.items?.get(position) as RecommendedBean.ResultBean
        activity.presenterOf()?.like(item.appUserid.toString(), position, item.id.toString())
    }

    override fun onItemChildClick(adapter: GoodsReviewItemAdapter, position: Int) {
        val item = adapter.items?.get(position) as RecommendedBean.ResultBean
        newIntentBuilder(activity, PersonalDetailsActivity::class.java)
                .putIntentExtra("user_id", item.appUserid!!).start()
    }
}
