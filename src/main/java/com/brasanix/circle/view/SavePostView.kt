package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.SensitiveBean

/**
 * The callbacks that ArticlePreviewActivity implements, called by the observers of SavePostPresenter.
 */
interface SavePostView : BaseView {
    fun onPublishSuccess(bean: IntegralBean?)
    fun onSensitiveCheckFailed(bean: SensitiveBean?)
}
