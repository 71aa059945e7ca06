package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.QueryInterestInfoToCommunityBean

/**
 * The callbacks that SelectCircleClassificationActivity implements, called by the observers of InterestPresenter.
 */
interface InterestInfoView : BaseView {
    fun showInterestInfo(t: QueryInterestInfoToCommunityBean?)
    fun onError(e: Throwable)
}
