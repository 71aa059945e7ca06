/*
 * Opens the comment dialog in reply mode for a clicked top-level comment, looking up its view-type
 * name by id; unlike child rows, the position passed is always 0.
 */
package com.brasanix.personal.activity

import com.brasanix.personal.adapter.CommentAdapter
import com.brasanix.personal.entry.CommentBean

class CommentItemListener internal constructor(private val activity: CommentDetailActivity) : CommentAdapter.CommentItemClickListener {

    override fun onItemClick(position: Int, entity: CommentBean) {
        //回复他人
        val types = activity.viewTypeNames
        val viewTypeName = types[entity.id.toInt()]
        val dialog = activity.commentDialog
        dialog?.showReply(viewTypeName, entity.id.toInt(), entity.nickName, 0)
    }
}
