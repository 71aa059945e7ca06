/*
 * Declares the callbacks for loading community info and notices, integral results and login
 * checks, with separate request and load failures.
 */
package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.CommunityInfoBean
import com.brasanix.circle.bean.DynamicCommunityNoticeBean
import com.brasanix.circle.bean.IntegralBean

/**
 * The callbacks that CircleDetailsActivity implements, called by the observers of GroupPresenter.
 */
interface CommunityView : BaseView {
    /**
     * The action type tells which action needs a login check.
     */
    fun checkLogin(actionType: Int)
    fun onEmptyUpdate()
    /**
     * This interface has no matching show-loading callback.
     */
    fun dismissLoading()
    fun onRequestError(e: Throwable?)
    fun onLoadFailed(e: Throwable?)
    fun showCommunityInfo(t: CommunityInfoBean?)
    fun showNoticeList(t: DynamicCommunityNoticeBean?)
    fun onIntegralResult(t: IntegralBean?)
}
