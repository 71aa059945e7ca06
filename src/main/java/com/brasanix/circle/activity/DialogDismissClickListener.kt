/*
 * Dismisses a dialog when clicked; the dialog is read from the shared reference at click time, so
 * it can be assigned after this listener exists, and a null element is ignored.
 */
package com.brasanix.circle.activity

import android.view.View
import com.brasanix.customviews.dialog.TDialog
import com.brasanix.tools.listener.ControlledClickListener
import kotlin.jvm.internal.Ref

class DialogDismissClickListener internal constructor(private val ref: Ref.ObjectRef<TDialog?>) : ControlledClickListener() {

    public override fun onClick(view: View) {
        super.onClick(view)
        if (ref.element != null) {
            ref.element!!.dismiss()
        }
    }

}
