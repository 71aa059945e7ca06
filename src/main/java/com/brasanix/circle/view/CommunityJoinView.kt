package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.JoinCommunityBeforeGroupsInfoBean

/**
 * onJoinFinished and onDataCleared take no arguments. Data travels only through onIntegralChanged
 * and onJoinInfoLoaded.
 */
interface CommunityJoinView : BaseView {

    fun onIntegralChanged(it: IntegralBean)
    fun onJoinInfoLoaded(it: JoinCommunityBeforeGroupsInfoBean)
    fun onJoinFinished()
    fun onDataCleared()

}
