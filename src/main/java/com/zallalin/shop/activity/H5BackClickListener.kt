/*
 * Sends a click on the H5 page's back view to the activity's onBackPressed, after the base click
 * handling has run.
 */
package com.zallalin.shop.activity

import android.view.View
import com.brasanix.tools.listener.ControlledClickListener

class H5BackClickListener internal constructor(private val activity: H5CommonActivity): ControlledClickListener() {

    override fun onClick(view: View) {
        super.onClick(view)
        activity.onBackPressed()
    }

}
