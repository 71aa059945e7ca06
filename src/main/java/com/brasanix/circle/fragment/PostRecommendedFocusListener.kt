/*
 * Turns a follow tap in a nested recommended row into a presenter followUser call for that bean's
 * user.
 */
package com.brasanix.circle.fragment

import com.brasanix.circle.adapter.PostRecommendedItemAdapter
import com.brasanix.circle.bean.CommendListBean
import kotlin.jvm.internal.Ref

class PostRecommendedFocusListener(private val fragment: PostRecommendedItemFragment, val adapterRef: Ref.ObjectRef<*>) :
        PostRecommendedItemAdapter.LeaderItemListener {
    override fun onItemPositionChanged(leaderPosition: Int, position: Int) {
        // 关注
        val adapter = adapterRef.element as PostRecommendedItemAdapter?
        // 获取 item
        val items = adapter?.dataList
        // Each dataList entry is a list of CommendListBean.ResultBean: leaderPosition picks the
        // list and position picks the bean, so (2, 0) is the first bean of the third list; a null
        // adapter or list throws.
        val item = items!![leaderPosition] as List<CommendListBean.ResultBean>
        val bean = item[position]

        // 关注
        val follow = if (bean.hadFocus == "0") "0" else "1"
        fragment.presenter
                ?.followUser(
                        bean.userId,
                        follow,
                        leaderPosition,
                        position
                )
    }
}
