/*
 * Shared dialog button handler that only closes the dialog it belongs to, with no other effect.
 */
package com.brasanix.question_answer.activity

import android.content.DialogInterface

internal object DismissClickListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

}
