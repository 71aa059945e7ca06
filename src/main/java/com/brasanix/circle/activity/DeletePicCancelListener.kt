/*
 * A single shared, stateless handler that only dismisses the dialog, whichever button was pressed.
 */
package com.brasanix.circle.activity

import android.content.DialogInterface

internal object DeletePicCancelListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, i: Int) {
        dialog.dismiss()
    }
}
