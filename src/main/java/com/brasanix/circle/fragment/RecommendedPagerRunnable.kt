/*
 * Finds the fragment's ControlViewPager. If its adapter is a CircleViewPageAdapter with a
 * non-empty fragment list, it calls refresh on the first page, which must be a
 * PostRecommendedItemFragment.
 */
package com.brasanix.circle.fragment

import com.brasanix.circle.R
import com.brasanix.circle.adapter.CircleViewPageAdapter
import com.brasanix.customviews.ControlViewPager

class RecommendedPagerRunnable(private val fragment: PostRecommendedFragment): Runnable {

    // 刷新ViewPager中第一个推荐列表页
    override fun run() {
        (fragment.view!!.findViewById<ControlViewPager>(R.id.viewpager).adapter)?.let{
            (it as CircleViewPageAdapter).fragments?.let{
                // An empty list, a null adapter or a null list skips the refresh.
                if (!it.isEmpty()) {
                    (it[0] as PostRecommendedItemFragment).refresh()
                }
            }
        }
    }

}
