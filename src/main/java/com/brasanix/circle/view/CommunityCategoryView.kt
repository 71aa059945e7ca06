package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.QueryCommunityCategoryBean

/**
 * The callbacks that AllCircleTwoActivity implements, called by the observers of CategoryPresenter.
 */
interface CommunityCategoryView : BaseView {

    fun onCategoryQuerySuccess(it: QueryCommunityCategoryBean?)
    fun showRequestError(t: Throwable?)

}
