package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.CircleMembersBean
import com.brasanix.circle.bean.CircleNewMemberBean

/**
 * The callbacks that CircleMembersActivity and CircleNewMembersActivity implements, called by the observers of CircleMembersPresenter.
 */
interface CircleMembersView : BaseView {
    fun onMembersLoaded(bean: CircleMembersBean?)
    fun onNewMembersLoaded(bean: CircleNewMemberBean?)
    fun onError(e: Throwable)
}
