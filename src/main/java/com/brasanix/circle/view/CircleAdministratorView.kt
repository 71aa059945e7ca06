package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.CircleMembersBean

/**
 * Has the same members as CommunityMemberView, except onMemberStateChanged and onShow.
 */
interface CircleAdministratorView : BaseView {

    fun onMembersLoaded(it: CircleMembersBean)
    fun onMembersFinished()
    fun onMemberRemoved(p: Int)
    fun onMembersError(t: Throwable)

}
