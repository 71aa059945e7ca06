/*
 * Prepares the comment box when a comment or reply is chosen for answering. It stores the target
 * comment, the child and the position on the activity, then sets the hint to the nickname being
 * answered. Any text saved for that target is restored before the input is opened.
 */
package com.brasanix.circle.activity

import android.widget.EditText
import com.brasanix.circle.R
import com.brasanix.circle.bean.CommentBean
import com.brasanix.circle.bean.CommentChildBean
import com.brasanix.circle.fragment.CommentsListFragment

class CommentReplySelectListener(
        private val activity: CommentsListActivity): CommentsListFragment.CommentActionListener{
    override fun onCommentAction(commentPosition: Int, commentBean: CommentBean.ResultBean, childBean: CommentChildBean.ListBean?) {
        activity.replyComment = commentBean
        //评论回复
        activity.replyChild = childBean
        activity.replyPosition = commentPosition

        // A null child means the top-level comment itself is answered. Its saved text is looked up
        // in userInfoMap by the comment's id, while replies to a child use commentParamsMap keyed
        // by the child's id.
        if (activity.replyChild == null) {
            activity.findViewById<EditText>(R.id.commentsEdit).hint = "回复:" + activity.replyComment?.nickName
            if (activity.userInfoMap != null && activity.userInfoMap!!.containsKey(activity.replyComment?.id.toString())) {
                val content = activity.userInfoMap?.get(activity.replyComment?.id.toString())
                activity.findViewById<EditText>(R.id.commentsEdit).setText(content!!)
                // Selecting at content.length puts the cursor after the restored text; for
                // example, restored "hello" gives selection 5.
                activity.findViewById<EditText>(R.id.commentsEdit).setSelection(content.length)
            }
        } else {
            activity.findViewById<EditText>(R.id.commentsEdit).hint = "回复:" + activity.replyChild?.nickName
            if (activity.commentParamsMap != null && activity.commentParamsMap!!.containsKey(activity.replyChild?.id.toString())) {
                val content = activity.commentParamsMap?.get(activity.replyChild?.id.toString())
                activity.findViewById<EditText>(R.id.commentsEdit).setText(content!!)
                activity.findViewById<EditText>(R.id.commentsEdit).setSelection(content.length)
            }
        }
        activity.showCommentInput(false)
    }
}
