/*
 * Turns a follow tap on a nested recommended-user item into a presenter follow request carrying
 * the user id, a status, and both positions so the presenter can target that item.
 */
package com.brasanix.circle.fragment

import com.brasanix.circle.adapter.PostRecommendedItemAdapter
import com.brasanix.circle.bean.CommendListBean
import kotlin.jvm.internal.Ref

class CaseShareFollowListener constructor(private val fragment: CaseShareItemFragment,
                                          private val beanRef: Ref.ObjectRef<out PostRecommendedItemAdapter?>) :
        PostRecommendedItemAdapter.LeaderItemListener {
    override fun onItemPositionChanged(groupPosition: Int, childPosition: Int) {
        val bean = (beanRef.element?.dataList!![groupPosition] as List<CommendListBean.ResultBean>)[childPosition]

        // Only the exact string "0" maps to "0"; null or any other value sends "1".
        val status = if (bean.hadFocus == "0") {
            "0"
        } else {
            "1"
        }

        fragment.presenter?.followUser(bean.userId, status, groupPosition, childPosition)
    }
}
