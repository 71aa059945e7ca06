/*
 * Click listener that finishes the PostQuestionsActivity and then dismisses the TDialog held in
 * the shared Ref, skipping the dismiss when the Ref is still empty.
 */
package com.brasanix.question_answer.activity

import android.view.View
import com.brasanix.customviews.dialog.TDialog
import com.brasanix.tools.listener.ControlledClickListener
import kotlin.jvm.internal.Ref

class FinishDialogClickListener constructor(private val activity: PostQuestionsActivity, private val dialogRef: Ref.ObjectRef<TDialog>) : ControlledClickListener() {
    override fun onClick(view: View?) {
        super.onClick(view)
        activity.finish()
        dialogRef.element?.dismiss()
    }
}
