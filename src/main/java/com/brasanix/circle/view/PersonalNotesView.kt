package com.brasanix.circle.view

import com.google.gson.JsonObject
import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.RecommendedBean

/**
 * The callbacks that PostPersonalDetailsFragment implements, called by the observers of PersonalNotesPresenter.
 */
interface PersonalNotesView : BaseView {
    fun showLoadError(e: Throwable)
    fun showCollectSuccess(result: JsonObject, minBefore: Int)
    fun showIntegral(minBefore: Int, t: IntegralBean?)
    fun showRecommended(t: RecommendedBean?)
    fun hideLoading()
    fun showLoading()
}
