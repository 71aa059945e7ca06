/*
 * Dismisses the dialog in the shared reference when tapped. The reference is read at click time,
 * so the dialog can be set after this listener is built; a null element is ignored.
 */
package com.brasanix.question_answer.activity

import android.view.View
import com.brasanix.customviews.dialog.TDialog
import com.brasanix.tools.listener.ControlledClickListener
import kotlin.jvm.internal.Ref

class DismissDialogClickListener(private val dialogRef: Ref.ObjectRef<TDialog?>) : ControlledClickListener() {
    override fun onClick(v: View?) {
        super.onClick(v)
        dialogRef.element?.dismiss()
    }
}
