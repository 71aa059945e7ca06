package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.RecommendedBean

/**
 * The callbacks that GoodsReviewItemFragment implements, called by the observers of CategoryNoteListPresenter.
 */
interface NoteView : BaseView {
    fun showRecommended(result: RecommendedBean?)
    fun showIntegral(type: Int, integralBean: IntegralBean?)
    fun onError(t: Throwable)
    fun onEmpty()
}
