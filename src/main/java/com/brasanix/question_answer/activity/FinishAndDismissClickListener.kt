/*
 * On tap, closes the answer screen and then dismisses the dialog held in the shared reference.
 * That reference is read at click time, so the dialog may be set after this listener is built.
 */
package com.brasanix.question_answer.activity

import android.view.View
import com.brasanix.customviews.dialog.TDialog
import com.brasanix.tools.listener.ControlledClickListener
import kotlin.jvm.internal.Ref

class FinishAndDismissClickListener(
        private val activity: AnswerQuestionsActivity,
        private val dialogRef: Ref.ObjectRef<TDialog?>
) : ControlledClickListener() {
    override fun onClick(v: View?) {
        super.onClick(v)
        activity.finish()
        dialogRef.element?.dismiss()
    }
}
