/*
 * Clickable span for the privacy link; a tap opens the privacy web page through the MainPopupView
 * held by the binder.
 */
package com.zallalin.smthealth.popup

import android.view.View
import com.zallalin.smthealth.screenadapt.NoUnderlineClickableSpan

internal class PrivacyClickableSpan(private val binder: PrivacyDialogBinder) :
    NoUnderlineClickableSpan() {

    override fun onClick(widget: View) {
        binder.view.openWebPage()
    }
}
