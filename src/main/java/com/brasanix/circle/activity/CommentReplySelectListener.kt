package com.brasanix.circle.activity

import android.widget.EditText
import com.brasanix.circle.R
import com.brasanix.circle.bean.CommentBean
import com.brasanix.circle.bean.CommentChildBean
import com.brasanix.circle.fragment.CommentsListFragment

class CommentReplySelectListener(
        private val activity: CommentsListActivity): CommentsListFragment.CommentActionListener{
    override fun onCommentAction(commentPosition: Int, commentBean: CommentBean.ResultBean, childBean: CommentChildBean.ListBean?) {
        // The reply target is set before the hint is chosen; a null child means replying to the
        // top-level comment.
        activity.convertToRecommended(commentBean)
        //评论回复
        activity.setReplyChild(childBean)
        activity.setReplyPosition(commentPosition)

        if (activity.getReplyChild() == null) {
            activity.findViewById<EditText>(R.id.commentsEdit).hint = "回复:" + activity.getReplyComment()?.nickName
            // A saved draft for this comment id is restored, with the cursor placed after it.
            if (activity.getUserInfoMap() != null && activity.getUserInfoMap()!!.containsKey(activity.getReplyComment()?.id.toString())) {
                val content = activity.getUserInfoMap()?.get(activity.getReplyComment()?.id.toString())
                activity.findViewById<EditText>(R.id.commentsEdit).setText(content!!)
                activity.findViewById<EditText>(R.id.commentsEdit).setSelection(content!!.length)
            }
        } else {
            activity.findViewById<EditText>(R.id.commentsEdit).hint = "回复:" + activity.getReplyChild()?.nickName
            // Child replies keep drafts in a separate map keyed by the child id.
            if (activity.getCommentParamsMap() != null && activity.getCommentParamsMap()!!.containsKey(activity.getReplyChild()?.id.toString())) {
                val content = activity.getCommentParamsMap()?.get(activity.getReplyChild()?.id.toString())
                activity.findViewById<EditText>(R.id.commentsEdit).setText(content!!)
                activity.findViewById<EditText>(R.id.commentsEdit).setSelection(content!!.length)
            }
        }
        // The picture area is hidden whenever a reply target is picked.
        activity.setPicAreaVisible(false)
    }
}
