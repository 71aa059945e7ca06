package com.brasanix.circle.view

import com.google.gson.r
import com.miteria.common.baseUI.BaseView

/**
 * A single callback that receives one r value, with no page Int.
 */
interface SharePosterView : BaseView {

    fun onJsonLoaded(json: r)

}
