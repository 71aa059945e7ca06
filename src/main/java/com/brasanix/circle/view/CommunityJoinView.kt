package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.JoinCommunityBeforeGroupsInfoBean

/**
 * The callbacks that GroupListActivity implements, called by the observers of CommunityJoinPresenter.
 */
interface CommunityJoinView : BaseView {
    fun onReload()
    fun onNetworkUnavailable()
    fun onJoinCheckResult(result: IntegralBean?)
    fun showGroups(result: JoinCommunityBeforeGroupsInfoBean?)
}
