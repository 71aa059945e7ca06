/*
 * Opens the goods linked to a note when one of its banner pages is tapped. Goods of type "0" go to
 * the in-app product details route, and any other type starts an activity carrying the code,
 * coupon and rate extras.
 */
package com.brasanix.circle.adapter

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.fensato.www.utils.startActivityWithOptionalExtra
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker
import com.brasanix.circle.bean.NoteEntityData
import com.brasanix.customviews.bannerview.BannerPager

class GoodsClickListener(private val adapter: ZmhSelectItemAdapter, private val bean: NoteEntityData.ResultBean) : BannerPager.BannerPagerAdapter.OnItemClickListener {
    override fun onItemClick(itemView: View?, position: Int) {
        Tracker.trackClick("Goods")
        // The position indexes the same linkGoods list that ZmhSelectItemAdapter hands to the
        // banner adapter, so the two lists must stay in step.
        val good = bean.linkGoods[position]
        // The type is compared as the string "0", so a null or any other value takes the coupon
        // branch.
        if (good.type == "0") {
            ARouter.getInstance().build("/mall/shop/product/details").withSerializable("proId", good.code)
                .navigation(adapter.getAdapterContext())
        } else {
            adapter.getAdapterContext().startActivityWithOptionalExtra(
                good.code,
                good.couponAmount,
                good.couponStartTime,
                good.couponEndTime,
                good.couponShareUrl,
                good.tkRate
            )
        }
    }
}
