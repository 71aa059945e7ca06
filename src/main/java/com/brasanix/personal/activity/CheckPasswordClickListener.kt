/*
 * Forwards a tap on the check button to PWCheckActivity.submit for the activity this listener was
 * built with.
 */
package com.brasanix.personal.activity

import android.view.View

internal class CheckPasswordClickListener(private val activity: PWCheckActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        PWCheckActivity.submit(activity)
    }
}
