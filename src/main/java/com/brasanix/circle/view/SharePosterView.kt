package com.brasanix.circle.view

import com.google.gson.JsonObject
import com.miteria.common.baseUI.BaseView

/**
 * A single callback that receives one JsonObject value, with no page Int.
 */
interface SharePosterView : BaseView {

    fun onJsonLoaded(json: JsonObject)

}
