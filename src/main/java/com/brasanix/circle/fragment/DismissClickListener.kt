/*
 * Dismisses whatever dialog the shared Ref holds at click time, after ControlledClickListener's
 * own click handling. A null element makes the click do nothing more.
 */
package com.brasanix.circle.fragment

import android.view.View
import com.brasanix.customviews.dialog.TDialog
import com.brasanix.tools.listener.ControlledClickListener
import kotlin.jvm.internal.Ref

class DismissClickListener(private val dialogRef: Ref.ObjectRef<out TDialog?>) : ControlledClickListener() {

    override fun onClick(v: View) {
        super.onClick(v)


        dialogRef.element?.dismiss()

    }

}
