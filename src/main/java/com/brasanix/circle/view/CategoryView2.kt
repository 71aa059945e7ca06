package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.ZmhSelectCategoryData

/**
 * Adds one callback, which delivers the ZmhSelectCategoryData.
 */
interface CategoryView2 : BaseView {

    fun showCategories(it: ZmhSelectCategoryData)

}
