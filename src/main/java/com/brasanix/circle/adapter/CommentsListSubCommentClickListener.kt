package com.brasanix.circle.adapter

import android.view.View
import com.brasanix.tools.listener.ControlledClickListener
import kotlin.jvm.internal.Ref

class CommentsListSubCommentClickListener(private val adapter: CommentsListAdapter,private val ref: Ref.ObjectRef<CommentsListAdapter.ViewHolder>):ControlledClickListener() {
    override fun onClick(view: View?) {
        super.onClick(view)
        // The comment position comes from the tag on nextCommentsContent in the referenced
        // holder; the sub-comment position comes from the clicked view's tag.
        val commentPos = ref.element.nextCommentsContent?.tag as Int
        val subCommentPos = view?.tag as Int
        adapter.listener?.onSubItemClick(adapter,commentPos,subCommentPos)
    }
}
