/*
 * Click listener that runs the base class's click handling and then dismisses the dialog held in
 * the reference, if it is set.
 */
package com.brasanix.circle.fragment

import android.view.View
import com.brasanix.customviews.dialog.TDialog
import com.brasanix.tools.listener.ControlledClickListener
import kotlin.jvm.internal.Ref

class DismissDialogClickListener(private val dialogRef: Ref.ObjectRef<out TDialog?>) : ControlledClickListener() {
    override fun onClick(view: View) {
        super.onClick(view)
        dialogRef.element?.dismiss()
    }
}
