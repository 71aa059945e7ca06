/*
 * Turns a follow tap in the circle fragment's recommended list into a presenter followUser request
 * for the tapped item's user.
 */
package com.brasanix.circle.fragment

import com.brasanix.circle.adapter.PostRecommendedItemAdapter

class CircleFocusClickListener(private val circleFragment: CircleFragment) : PostRecommendedItemAdapter.LeaderItemListener {
    override fun onItemPositionChanged(leaderPosition: Int, position: Int) {
        // 关注用户
        // 获取 item
        val adapter = circleFragment.recommendedMainTitleAdapter
        val beans = adapter?.results
        // Only position is used, and this throws if the adapter or its results are null.
        val bean = beans!![position]

        // 关注
        val follow = if (bean.hadFocus == "0") "0" else "1"
        circleFragment.presenter?.followUser(bean.userId, follow, position)
    }
}
