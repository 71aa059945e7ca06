/*
 * When the observed lifecycle resumes, walks the search screen's adapter items and marks every
 * RecommendedBean.ResultBean whose id passes isSelectedId as liked, adding one to its like count.
 * The adapter is redrawn only when at least one item changed.
 */
package com.brasanix.circle.activity

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.OnLifecycleEvent
import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.other.isSelectedId

class RecommendLikeObserver(val activity: SearchGoodsReviewActivity) : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume(life: LifecycleOwner) {
        val adapter = activity.goodsAdapter ?: return
        val data = adapter.items ?: return
        var needNotify = 0
        for (i in data.indices) {

            if (data[i] is RecommendedBean.ResultBean) {
                if (isSelectedId((data[i] as RecommendedBean.ResultBean).id)) {
                    // Items already marked "1" are skipped, so repeated resumes never count the
                    // same like twice.
                    if ((data[i] as RecommendedBean.ResultBean).isLike != "1") {
                        (data[i] as RecommendedBean.ResultBean).isLike = "1"
                        // Only a null likeCount gives null here, and then the count is left alone
                        // while the item is still marked liked; "7" becomes "8".
                        val count = (data[i] as RecommendedBean.ResultBean).likeCount?.toInt()
                        if (count != null) {
                            (data[i] as RecommendedBean.ResultBean).likeCount = (count + 1).toString()
                        }
                        needNotify++
                    }
                }
            }
        }
        if (needNotify > 0)
            adapter.notifyDataSetChanged()
    }
}
