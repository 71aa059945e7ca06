/*
 * Close button on the flash-sale page; it just finishes the activity.
 */
package com.zallalin.shop.activity

import android.view.View

internal class SecondsKillCloseListener (
        private val activity: SecondsKillActivity): View.OnClickListener{

    override fun onClick(v: View?) {
        activity.finish()
    }
}
