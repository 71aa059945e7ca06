/*
 * Drives the create-circle submit after a login check: start shows a loading dialog, success
 * uploads images and then submits, and error dismisses that dialog and re-enables the release
 * button that the click handler disabled.
 */
package com.brasanix.circle.activity

import android.widget.TextView
import com.fensato.www.callback.LoginCallback
import com.brasanix.circle.R

internal class CreateCircleLoginCallback(private val postReleaseClickListener:CreateCirclePageClickListener): LoginCallback {
    override fun loginSuccess() {
        postReleaseClickListener.activity.uploadImagesThenSubmit()
    }

    override fun loginError() {
        postReleaseClickListener.activity.loadingDialog?.dismiss()
        postReleaseClickListener.activity.findViewById<TextView>(R.id.releaseCircle)?.isClickable=true
    }

    override fun loginStart() {
        postReleaseClickListener.activity.loadingDialog=postReleaseClickListener.activity.createLoadingDialog()
    }

}
