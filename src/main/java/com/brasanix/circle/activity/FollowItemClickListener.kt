/*
 * Handles follow taps on recommended users on the search screen. It reads the inner list at
 * outerPosition from the adapter held in the Ref and passes that user's id, focus flag and both
 * positions to the presenter.
 */
package com.brasanix.circle.activity

import com.brasanix.circle.adapter.PostRecommendedItemAdapter
import com.brasanix.circle.bean.CommendListBean
import kotlin.jvm.internal.Ref

class FollowItemClickListener(private val activity: com.brasanix.circle.activity.SearchCaseShareActivity, private val ref : Ref.ObjectRef<PostRecommendedItemAdapter>) : PostRecommendedItemAdapter.LeaderItemListener {

    override fun onItemPositionChanged(outerPosition: Int, innerPosition: Int) {
        val bean = ref.element?.dataList!![outerPosition] as List<CommendListBean.ResultBean>
        val resultBean = bean[innerPosition]
        var hadFosus = "0" // 是否关注，0是未关注，1是已关注
        // Any value other than "0" is sent as "1".
        if(resultBean.hadFocus != "0") {
            hadFosus = "1"
        }
        val presenter = com.brasanix.circle.activity.SearchCaseShareActivity.presenterOf(activity)
        presenter?.followUser(resultBean.userId,hadFosus,outerPosition,innerPosition) //关注用户
    }
}
