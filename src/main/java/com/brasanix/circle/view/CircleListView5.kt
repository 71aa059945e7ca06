package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.CircleMembersBean
import com.brasanix.circle.bean.CircleNewMemberBean

/**
 * Member and new-member data arrive through separate callbacks. Only the member load has an error
 * callback.
 */
interface CircleListView5 : BaseView {

    fun onMembersLoaded(it: CircleMembersBean)
    fun onMembersError(t: Throwable)
    fun onNewMemberLoaded(it: CircleNewMemberBean)

}
