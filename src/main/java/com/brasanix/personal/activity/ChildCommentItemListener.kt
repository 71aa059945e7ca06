/*
 * Opens the comment dialog in reply mode when a child comment row is clicked, using the row's id
 * to look up its view-type name and passing the nick name and adapter position.
 */
package com.brasanix.personal.activity

import com.brasanix.personal.adapter.ChildCommentAdapter
import com.brasanix.personal.entry.ChildCommentBean

/**
 * 评论子评论条目点击
 */
class ChildCommentItemListener internal constructor(private val activity: CommentDetailActivity) : ChildCommentAdapter.ChildCommentItemClickListener {

    override fun onItemClick(position: Int, entity: ChildCommentBean) {
        //回复他人
        val types = activity.viewTypeNames
        val viewTypeName = types[entity.id.toInt()]
        val dialog = activity.commentDialog
        dialog?.showReply(viewTypeName, entity.id.toInt(), entity.nickName, position)
    }
}
