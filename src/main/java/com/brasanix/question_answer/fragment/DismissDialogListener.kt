/*
 * Closes whichever dialog the shared reference holds at tap time; if the reference is empty, only
 * the base listener's handling runs.
 */
package com.brasanix.question_answer.fragment

import android.view.View
import com.brasanix.customviews.dialog.TDialog
import com.brasanix.tools.listener.ControlledClickListener
import kotlin.jvm.internal.Ref

class DismissDialogListener(private val dialogRef: Ref.ObjectRef<TDialog?>) : ControlledClickListener() {

    override fun onClick(v: View?) {
        super.onClick(v)
        dialogRef.element?.dismiss()
    }
}
