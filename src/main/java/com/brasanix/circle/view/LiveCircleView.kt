package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.CreateCommunityAuthorityBean
import com.brasanix.circle.bean.LiveListBean
import com.brasanix.circle.bean.LiveSelectCircleBean

/**
 * onLiveError is the only failure callback declared. The list, authority and circle-selection
 * results each have their own success callback.
 */
interface LiveCircleView : BaseView {

    fun onLiveRefresh()

    fun onLiveListLoaded(it: LiveListBean)
    fun onAuthorityLoaded(it: CreateCommunityAuthorityBean)
    fun onLiveCircleSelected(it: LiveSelectCircleBean)
    fun onLiveError(t: Throwable)

}
