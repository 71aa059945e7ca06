package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.HaoWuBen

/**
 * The callbacks that GoodAuditionFragment implements, called by the observers of CategoryNotePresenter.
 */
interface CategoryView : BaseView {
    fun onLoadSuccess(ben: HaoWuBen?)
    fun onLoadError(e: Throwable?)
}
