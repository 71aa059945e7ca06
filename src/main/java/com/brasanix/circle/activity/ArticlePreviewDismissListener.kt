/*
 * Finishes the preview activity with its result whenever the attached dialog is dismissed.
 */
package com.brasanix.circle.activity

import android.content.DialogInterface

internal class ArticlePreviewDismissListener(private val activity:ArticlePreviewActivity):DialogInterface.OnDismissListener{
    override fun onDismiss(di: DialogInterface?) {
        activity.finishWithResult()
    }

}
