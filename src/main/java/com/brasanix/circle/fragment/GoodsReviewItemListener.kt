/*
 * Routes taps on goods-review list rows. A tap on the row asks the fragment's presenter to like
 * that note, and a tap on a child view opens the poster's PersonalDetailsActivity. Both read the
 * RecommendedBean.ResultBean at the tapped position from the adapter's items.
 */
package com.brasanix.circle.fragment

import android.support.v7.app.AppCompatActivity
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.circle.activity.PersonalDetailsActivity
import com.brasanix.circle.adapter.GoodsReviewItemAdapter
import com.brasanix.circle.bean.RecommendedBean

class GoodsReviewItemListener(
    val fragment: GoodsReviewItemFragment
) : GoodsReviewItemAdapter.ItemActionListener {

    override fun onItemClick(adapter: GoodsReviewItemAdapter, position: Int) {
        val bean = adapter.items?.get(position) as RecommendedBean.ResultBean

        // Nothing is sent when the fragment has no presenter. The user id, row position and note
        // id go to likeNote in that order.
        fragment.presenter
            ?.likeNote(bean?.appUserid.toString(), position, bean?.id.toString())
    }

    override fun onItemChildClick(adapter: GoodsReviewItemAdapter, position: Int) {
        val bean = adapter.items?.get(position) as RecommendedBean.ResultBean
        val builder = newIntentBuilder(fragment.context as AppCompatActivity, PersonalDetailsActivity::class.java)
        builder.putIntentExtra("user_id", bean?.appUserid!!)
        builder.start()
    }

}
