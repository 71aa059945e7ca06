/*
 * When its dialog closes, finishes GroupListActivity with result true, but only if the stored type
 * is "1".
 */
package com.brasanix.circle.activity

import android.content.DialogInterface

class GroupDismissListener(
        private val activity: GroupListActivity,
        private val type: String
) : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface?) {
        if (type == "1") {
            activity.finishWithResult(true)
        }
    }
}
