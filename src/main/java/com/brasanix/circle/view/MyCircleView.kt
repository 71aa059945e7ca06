/*
 * Three requests report separately, each with its own error callback: invitation authority, joined
 * circles and created circles, so the screen can tell which of them failed.
 */
package com.brasanix.circle.view

import com.brasanix.circle.bean.ResultBean
import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.CircleListBean
import com.brasanix.circle.bean.CreateCommunityAuthorityBean
import com.brasanix.circle.bean.PageListBaseBean

/**
 * The callbacks that MyCircleFragment implements, called by the observers of MyCirclePresenter.
 */
interface MyCircleView : BaseView {
    fun onInvitationError(error: Throwable)
    fun onJoinedCircleError(error: Throwable)
    fun onCreatedCircleError(error: Throwable)
    /**
     * Joined and created circles share one paged type of CircleListBean.ResultBean items, and
     * either may arrive null.
     */
    fun onJoinedCirclesLoaded(bean: PageListBaseBean<CircleListBean.ResultBean>?)
    fun onInvitationAuthorityLoaded(bean: CreateCommunityAuthorityBean?)
    fun onCreatedCirclesLoaded(bean: PageListBaseBean<CircleListBean.ResultBean>?)
}
