package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.CircleMembersBean

/**
 * The callbacks that SearchCircleMembersActivity implements, called by the observers of CommunityMemberPresenter.
 */
interface CommunityMemberView : BaseView {
    fun onDataEmpty()
    fun onLoadError(e: Throwable)
    fun onRetry()
    fun onItemClick(position: Int)
    fun onSelectMember(position: Int)
    fun onMembersLoaded(bean: CircleMembersBean?)
}
