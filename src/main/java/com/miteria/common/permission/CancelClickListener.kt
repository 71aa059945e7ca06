/*
 * A dialog button listener that finishes the given activity when clicked, whichever button it is
 * attached to.
 */
package com.miteria.common.permission

import android.app.Activity
import android.content.DialogInterface

internal class CancelClickListener(private val activity: Activity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        activity.finish()
    }
}
