/*
 * Closes the blacklist screen by finishing its activity when the view is tapped.
 */
package com.brasanix.personal.activity

import android.view.View

internal class BlackListCloseClickListener(private val activity: BlackListActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.finish()
    }
}
