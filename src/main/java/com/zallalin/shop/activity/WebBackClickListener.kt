/*
 * Forwards a click on the web page's back view to the activity's onBackPressed once the base click
 * handling has run.
 */
package com.zallalin.shop.activity

import android.view.View
import com.brasanix.tools.listener.ControlledClickListener

class WebBackClickListener internal constructor(private val activity: H5CommonActivity): ControlledClickListener() {

    override fun onClick(view: View) {
        super.onClick(view)
        activity.onBackPressed()
    }

}
