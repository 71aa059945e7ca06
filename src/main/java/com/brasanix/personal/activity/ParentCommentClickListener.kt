/*
 * Opens the reply dialog for the parent comment, taken as the first entry of the activity's items,
 * which must be a CommentBean; with no items the click is ignored.
 */
package com.brasanix.personal.activity

import android.view.View
import com.brasanix.personal.entry.CommentBean

internal class ParentCommentClickListener(private val activity: CommentDetailActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (activity.items.size == 0) {
            return
        }
        val entity = activity.items[0] as CommentBean
        //回复他人
        val types = activity.viewTypeNames
        val viewTypeName = types[entity.id.toInt()]
        val dialog = activity.commentDialog
        dialog?.showReply(viewTypeName, entity.id.toInt(), entity.nickName, 0)
    }
}
