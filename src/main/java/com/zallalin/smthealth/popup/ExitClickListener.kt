/*
 * Dialog button handler that dismisses the dialog and then finishes the main activity; it is the
 * exit choice of the forced update prompt.
 */
package com.zallalin.smthealth.popup

import android.content.DialogInterface
import com.zallalin.smthealth.activity.ZmhMainActivity

internal class ExitClickListener(private val activity: ZmhMainActivity) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        activity.finish()
    }
}
