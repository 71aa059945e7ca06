/*
 * Declares the callbacks for a home feed: recommended posts, dynamic info, followed shops and
 * answers, collecting and integral updates. Each failure path has its own callback, and the
 * request start and end callbacks bracket loading.
 */
package com.brasanix.circle.view

import com.google.gson.JsonObject
import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.DynamicInfoBean
import com.brasanix.circle.bean.FollowShopBean
import com.brasanix.circle.bean.HomeFollowAnswerBean
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.RecommendedBean

/**
 * The callbacks that RecommendedFragment implements, called by the observers of NoteListPresenter.
 */
interface CircleHomeView : BaseView {
    fun onLoadError(ex: Throwable?)
    fun onRecommendedSuccess(bean19: RecommendedBean?)
    fun onFollowError(ex: Throwable?)
    fun onDataError(ex: Throwable?)
    fun onExtraDataError(ex: Throwable?)
    /**
     * Unlike the other payloads, the response here is a non-null JsonObject.
     */
    fun onCollectSuccess(response: JsonObject, position: Int)
    fun onIntegralUpdated(code: Int, bean: IntegralBean?)
    /**
     * onRequestStart and onRequestEnd are meant to bracket a request.
     */
    fun onRequestStart()
    fun onRequestEnd()
    fun onDynamicInfo(bean: DynamicInfoBean?)
    fun onFollowShops(bean: FollowShopBean?)
    fun onFollowAnswers(bean: HomeFollowAnswerBean?)
}
