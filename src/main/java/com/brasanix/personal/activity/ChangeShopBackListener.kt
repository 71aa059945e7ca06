/*
 * Routes a click on its view to the activity's back-press handling.
 */
package com.brasanix.personal.activity

import android.view.View

internal class ChangeShopBackListener(private val activity: ChangeShopActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.onBackPressed()
    }
}
