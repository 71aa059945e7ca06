package com.brasanix.circle.view

import com.google.gson.JsonObject
import com.miteria.common.baseUI.BaseView

/**
 * The callbacks that SharePosterActivity implements, called by the observers of GroupInfoPresenter.
 */
interface SharePosterView : BaseView {
    fun showQrCode(t: JsonObject)
}
