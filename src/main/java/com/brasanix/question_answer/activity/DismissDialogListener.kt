/*
 * Click listener that runs the base ControlledClickListener handling, then dismisses whatever
 * TDialog the shared Ref holds, doing nothing if it is empty.
 */
package com.brasanix.question_answer.activity

import android.view.View
import com.brasanix.customviews.dialog.TDialog
import com.brasanix.tools.listener.ControlledClickListener
import kotlin.jvm.internal.Ref

class DismissDialogListener constructor(private val dialogRef: Ref.ObjectRef<TDialog>) : ControlledClickListener() {
    override fun onClick(view: View?) {
        super.onClick(view)
        dialogRef.element?.dismiss()
    }
}
