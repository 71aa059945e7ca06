/*
 * Closes the dialog held in the shared reference when clicked. The reference is read at click
 * time, and a null element is ignored.
 */
package com.brasanix.circle.activity

import android.view.View
import com.brasanix.customviews.dialog.TDialog
import com.brasanix.tools.listener.ControlledClickListener
import kotlin.jvm.internal.Ref

class DismissDialogClickListener(private val dialogRef: Ref.ObjectRef<*>) : ControlledClickListener() {
    override fun onClick(v: View?) {
        super.onClick(v)
        (dialogRef.element as TDialog?)?.dismiss()
    }
}
