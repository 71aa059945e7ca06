/*
 * Declares the callbacks for loading and refreshing recommended posts, collecting, integral
 * updates and role info, plus loading state and two error paths.
 */
package com.brasanix.circle.view

import com.google.gson.JsonObject
import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.RecommendedBean

/**
 * The callbacks that PostTopicHomeFragment implements, called by the observers of TopicPostsPresenter.
 */
interface RecommendView : BaseView {
    fun showLoading()
    fun hideLoading()
    fun onRequestComplete()
    /**
     * onLoadError and onRequestError both take a non-null Throwable.
     */
    fun onLoadError(e: Throwable)
    fun onRecommendedLoaded(bean: RecommendedBean?)
    fun onIntegralUpdated(type: Int, bean: IntegralBean?)
    fun onRecommendedRefreshed(bean: RecommendedBean?)
    fun onCollectSuccess(r: JsonObject?, position: Int)
    fun onRequestError(e: Throwable)
    /**
     * The JsonObject is nullable and comes with an Int index.
     */
    fun onRoleInfoResult(r: JsonObject?, i: Int)
}
