package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.CircleMembersBean

/**
 * Member state changes and removals are identified by an Int. onShow and onMembersFinished take no
 * data.
 */
interface CommunityMemberView : BaseView {

    fun onMembersLoaded(it: CircleMembersBean)
    fun onMemberStateChanged(p: Int)
    fun onMembersFinished()
    fun onMemberRemoved(p: Int)
    fun onMembersError(t: Throwable)

    fun onShow()

}
