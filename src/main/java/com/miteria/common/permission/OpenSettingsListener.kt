/*
 * Opens the app's settings page through the request, then finishes the activity that showed the
 * dialog.
 */
package com.miteria.common.permission

import android.app.Activity
import android.content.DialogInterface

internal class OpenSettingsListener(private val request: PermissionRequest, private val activity: Activity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        request.openAppSettings()
        activity.finish()
    }
}
