/*
 * Declares the callbacks for recommended-list loading, follow toggling, collecting and integral
 * updates, with loading show and hide signals and two error paths.
 */
package com.brasanix.circle.view

import com.google.gson.JsonObject
import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.RecommendedBean

/**
 * The callbacks that SearchCaseShareActivity implements, called by the observers of NoteActionPresenter.
 */
interface NoteActionView : BaseView {
    fun showLoading2()
    fun hideLoading()
    fun showRecommended(bean: RecommendedBean?)
    /**
     * Group and child positions locate the toggled row in a grouped list.
     */
    fun onFollowToggled(bean: IntegralBean?, groupPosition: Int, childPosition: Int)
    fun onCollectSuccess(response: JsonObject?, position: Int)
    fun onIntegralUpdate(position: Int, bean: IntegralBean?)
    /**
     * The two Int values come with the Throwable to identify the failed operation.
     */
    fun onOperationError(e: Throwable?, code: Int, extra: Int)
    fun onLoadError(e: Throwable?)
}
