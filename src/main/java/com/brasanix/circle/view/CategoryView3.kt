package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.QueryCommunityCategoryBean

/**
 * Category data and its failure come through separate callbacks.
 */
interface CategoryView3 : BaseView {

    fun onCategoryQuerySuccess(it: QueryCommunityCategoryBean?)
    fun showRequestError(t: Throwable?)

}
