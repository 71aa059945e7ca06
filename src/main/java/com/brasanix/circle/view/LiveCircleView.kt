/*
 * Declares the callbacks for a live list, the selected circle and the authority to create a
 * circle, with a Throwable error and an argument-free network error.
 */
package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.CreateCommunityAuthorityBean
import com.brasanix.circle.bean.LiveListBean
import com.brasanix.circle.bean.LiveSelectCircleBean

/**
 * The callbacks that PersonalLiveFragment implements, called by the observers of LiveCirclePresenter.
 */
interface LiveCircleView : BaseView {
    /**
     * The live list is non-null, unlike the other beans.
     */
    fun showLiveList(liveListBean: LiveListBean)
    fun showSelectedCircle(bean: LiveSelectCircleBean?)
    fun onLoadError(throwable: Throwable)
    fun showCreateAuthority(bean: CreateCommunityAuthorityBean?)
    /**
     * Takes no argument, unlike onLoadError.
     */
    fun onNetError()
}
