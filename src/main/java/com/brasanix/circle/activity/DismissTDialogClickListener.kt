/*
 * Dismisses the TDialog held in the Ref at click time, after the base ControlledClickListener
 * handling; a null element leaves nothing to dismiss.
 */
package com.brasanix.circle.activity

import android.view.View
import com.brasanix.customviews.dialog.TDialog
import com.brasanix.tools.listener.ControlledClickListener
import kotlin.jvm.internal.Ref

class DismissTDialogClickListener(private val dialogRef: Ref.ObjectRef<*>) : ControlledClickListener() {

    override fun onClick(v: View?) {
        super.onClick(v)
        val dialog = dialogRef.element as TDialog?
        dialog?.dismiss()
    }
}
