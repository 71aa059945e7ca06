/*
 * Sends a tap on the confirm button to PWSettingActivity.submitPassword, which works with the new
 * password entered so far.
 */
package com.brasanix.personal.activity

import android.view.View

internal class PwSettingClickListener(private val activity: PWSettingActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.submitPassword()
    }
}
