/*
 * Closes the given VIP center activity when the view is clicked.
 */
package com.brasanix.personal.activity

import android.view.View

internal class BackClickListener(private val activity: VipCenterActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}
