/*
 * Forwards clicks in PostQuestionsAdapter to its listener: the add button, tapping an image, or
 * removing an image, chosen by clickedId.
 */
package com.brasanix.question_answer.adapter

import android.view.View
import com.brasanix.question_answer.R
import com.brasanix.tools.listener.ControlledClickListener

class PostQuestionsClickListener(val adapter: PostQuestionsAdapter) : ControlledClickListener() {
    override fun onClick(v: View?) {
        super.onClick(v)
        // All clicks are dropped while dragEnabled is false; MoveItemAnimatorListener sets it back
        // to true once a drop animation ends.
        if(!adapter.dragEnabled) return
        when(clickedId) {
            R.id.imgAdd -> {
                adapter.listener?.onAddClicked()
            }
            R.id.img -> {
                val viewHolder  = v?.getTag(R.id.tag_one) as PostQuestionsAdapter.ViewHolder
                // A position of -1 means the holder is not bound to an adapter position, so the
                // click is ignored rather than passed on.
                if(viewHolder.adapterPosition == -1) return
                adapter.listener?.onImageClicked(viewHolder.adapterPosition)
            }

            R.id.remove -> {
                val viewHolder  = v?.getTag(R.id.tag_one) as PostQuestionsAdapter.ViewHolder
                if(viewHolder.adapterPosition == -1) return
                adapter.listener?.onImageRemoved(viewHolder.adapterPosition)
            }
        }
    }
}
