/*
 * Opens the detail screen for a tapped comment, passing its id and media type, and marks the row
 * read locally.
 */
package com.brasanix.personal.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.personal.activity.CommentDetailActivity

internal class CommentItemClickListener(private val fragment: CommentFragment) :
    BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
        // commentId is turned into a String before it is passed as an extra.
        val commentId = fragment.commentList[position].commentId.toString()
        // If the fragment is detached, activity is null and every builder call below is skipped,
        // but the read flag further down still changes.
        val builder = this.fragment.activity?.newIntentBuilder(
            CommentDetailActivity::class.java)
        builder?.putIntentExtra("commentId", commentId)
        builder?.putIntentExtra("mediaType", fragment.commentList[position].mediaType)
        builder?.start()
        // Only an unread row (isRead 0) is set to 1 and redrawn, so rows that are already read
        // avoid a needless notifyItemChanged.
        if (fragment.commentList[position].isRead == 0){
            fragment.commentList[position].isRead = 1
            adapter?.notifyItemChanged(position)
        }
    }
}
