/*
 * Callbacks that report user-post results to a screen: loading start and end, recommended posts,
 * the commend list and its reset, collect, follow and integral outcomes tied to list positions,
 * and failures.
 */
package com.brasanix.circle.view

import com.google.gson.JsonObject
import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.CommendListBean
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.RecommendedBean

interface UserPostView : BaseView {
    fun onError12(th: Throwable?)
    fun showRecommended(recommendedBean: RecommendedBean?)
    fun onCommendListLoaded(commendListBean: CommendListBean?)
    fun onCollectSuccess(result: JsonObject?, position: Int)
    /**
     * Follow results and operation failures carry both position and adapterPosition, while collect
     * and integral results carry one position.
     */
    fun onFollowResult(integralBean: IntegralBean?, position: Int, adapterPosition: Int)
    fun onIntegralUpdated(position: Int, integralBean: IntegralBean?)
    fun onOperationFailed(th: Throwable?, position: Int, adapterPosition: Int)
    fun onLoadStart()
    fun onLoadEnd()
    fun resetCommendList()
}
