/*
 * Shows the phone check screen's captcha dialog when the bound view is tapped.
 */
package com.brasanix.personal.activity

import android.view.View

internal class PhoneCheckClickListener(private val activity: PhoneCheckActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        PhoneCheckActivity.showCaptchaDialog(activity)
    }
}
