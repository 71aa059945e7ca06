/*
 * Asks the share listener's activity for external storage write and read permissions under request
 * code 1000, which the activity's success override answers by sharing.
 */
package com.zallalin.smthealth.activity.collage

import android.Manifest
import com.zallalin.smthealth.dialog.callback.ActionCallback

class StoragePermissionCallback(private val listener: CollageNewListShareClickListener) : ActionCallback {
    override fun onAction() {
        listener.activity.requestPermission(1000, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    }
}
