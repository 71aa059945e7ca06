/*
 * Confirm-button handler for deleting a picture: it finds the list in the owner's activity and
 * removes the item at the position captured when the dialog was built.
 */
package com.brasanix.question_answer.activity

import android.content.DialogInterface
import android.support.v7.widget.RecyclerView
import com.brasanix.question_answer.R
import com.brasanix.question_answer.adapter.PostQuestionsAdapter

internal class ImageDeleteClickListener(private val owner: PostQuestionsImageListener, private val position: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        val recyclerView = owner.activity.findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = recyclerView.adapter as PostQuestionsAdapter
        adapter.removeItem(position)
        dialog.dismiss()
    }

}
