/*
 * Dismisses the TDialog held in a Ref.ObjectRef when clicked; the ref is read at click time, so
 * the dialog can be assigned after this listener is built, and a null element is skipped.
 */
package com.brasanix.circle.activity

import android.view.View
import com.brasanix.customviews.dialog.TDialog
import com.brasanix.tools.listener.ControlledClickListener
import kotlin.jvm.internal.Ref

class DialogDismissListener(private val dialogRef: Ref.ObjectRef<*>) : ControlledClickListener() {
    override fun onClick(v: View?) {
        super.onClick(v)
        (dialogRef.element as TDialog?)?.dismiss()
    }
}
