/*
 * Handles the confirm tap for deleting an answer. It reads the answer at the stored position from
 * the fragment's list adapter and passes that answer's id and position to the fragment's
 * presenter. It then dismisses the dialog in the shared reference, which is read only when the tap
 * happens.
 */
package com.brasanix.question_answer.fragment

import android.view.View
import com.brasanix.customviews.dialog.TDialog
import com.brasanix.question_answer.adapter.MyAskAnswerAdapter
import com.brasanix.tools.listener.ControlledClickListener
import kotlin.jvm.internal.Ref
import kotlinx.android.synthetic.main.fragment_my_ask_answer.*

class AnswerDeleteClickListener(private val fragment: MyAskAnswerFragment, private val position: Int, private val dialogRef: Ref.ObjectRef<TDialog?>) : ControlledClickListener() {

    override fun onClick(v: View?) {
        super.onClick(v)
        val list = fragment.recyclerView.adapter.let {
            it as MyAskAnswerAdapter
            it.items
        }
        // If the list, the item or its answer is missing, the null id becomes the text "null".
        val answerId = list?.get(position)?.answerRes?.id.toString()
        MyAskAnswerFragment.presenterOf(fragment)?.loadById(answerId, position)
        if (dialogRef.element != null) {
            dialogRef.element!!.dismiss()
        }
    }
}
