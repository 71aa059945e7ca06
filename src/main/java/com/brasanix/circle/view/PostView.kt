package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.RecommendedBean

/**
 * The callbacks that SearchGoodsReviewActivity implements, called by the observers of SearchGoodsReviewPresenter.
 */
interface PostView : BaseView {
    fun onEmpty()
    fun onIntegralResult(next: Int, result: IntegralBean?)
    fun showRecommendList(data: RecommendedBean?)
    fun onLoadFailed(t: Throwable)
}
