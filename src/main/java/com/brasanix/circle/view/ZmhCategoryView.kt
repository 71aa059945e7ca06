package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.ZmhSelectCategoryData

/**
 * The callbacks that NoviceMustActivity implements, called by the observers of FlagPresenter.
 */
interface ZmhCategoryView : BaseView {

    fun showCategories(it: ZmhSelectCategoryData)

}
