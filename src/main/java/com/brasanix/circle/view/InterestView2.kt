package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.QueryInterestInfoToCommunityBean

/**
 * Interest data and its failure arrive through separate callbacks.
 */
interface InterestView2 : BaseView {

    fun onInterestLoaded(it: QueryInterestInfoToCommunityBean)
    fun onInterestError(t: Throwable)

}
