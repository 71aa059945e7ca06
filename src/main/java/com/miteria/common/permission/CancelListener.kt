/*
 * Finishes the given activity when the dialog it listens to is cancelled.
 */
package com.miteria.common.permission

import android.app.Activity
import android.content.DialogInterface

internal class CancelListener(private val activity: Activity) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) {
        activity.finish()
    }
}
