package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.SensitiveBean

/**
 * The callbacks that PostReleaseActivity implements, called by the observers of PostSavePresenter.
 */
interface PostReleaseView : BaseView {
    fun onPublishResult(data: IntegralBean?)
    fun showSensitiveWords(bean: SensitiveBean?)
}
