/*
 * Handles the two outcomes of a comment dialog opened on a CommentDetailActivity list item. On
 * send it builds a ChildCommentBean for the signed-in user and asks the activity's presenter to
 * submit it against the tapped item, which can be a top-level CommentBean or a ChildCommentBean
 * reply. On dismiss it keeps the unsent text in activity.viewTypeNames under targetPosition, and a
 * later send removes that entry.
 */
package com.brasanix.personal.activity

import com.brasanix.personal.dialog.CommentDialog
import com.brasanix.personal.entry.ChildCommentBean
import com.brasanix.personal.entry.CommentBean
import com.brasanix.tools.prefs.AppPrefs

/**
 * item中评论回复的监听
 */
class CommentReplyListener(private val activity: CommentDetailActivity) : CommentDialog.CommentListener {

    override fun onCommentSent(s: String?, targetPosition: Int, itemPosition: Int) {
        // itemPosition indexes activity.items directly, so an out-of-range position throws before
        // anything is built.
        val targeText = activity.items[itemPosition]

        val bean = ChildCommentBean()
        bean.nickName = AppPrefs.getString("user_nickname")
        bean.userId = AppPrefs.getString("userID")
        bean.content = s
        // isEmp becomes "2" only when the signed-in user id equals the detail comment's
        // referenceUserId; otherwise it is "0".
        if(activity.comment?.referenceUserId == AppPrefs.getString("userID")) {
            bean.isEmp = "2"
        } else {
            bean.isEmp = "0"
        }

        // 提交回复
        if(targeText is CommentBean) {
           // For a top-level comment the reply goes to that comment's author, and its id fills
           // both the target and parent slots. A missing referenceUserId, author id or text throws
           // KotlinNullPointerException instead of submitting.
           activity.presenter?.submitComment(activity.comment?.referenceUserId ?: throw KotlinNullPointerException(),  activity.comment?.contentId.toString(), activity.comment?.userId ?: throw KotlinNullPointerException(), AppPrefs.getString("userID"), s ?: throw KotlinNullPointerException(), "1", targeText.id.toString(), targeText.id.toString(), bean )
            bean.pid = targeText.id
            bean.referenceUserNickName = targeText.nickName
        } else if(targeText is ChildCommentBean) {
            // For a child reply its own id and its pid are passed, so the new reply stays under
            // the same top-level comment and is addressed to the child's author.
            activity.presenter?.submitComment(activity.comment?.referenceUserId ?: throw KotlinNullPointerException(),  activity.comment?.contentId.toString(), targeText.userId ?: throw KotlinNullPointerException(), AppPrefs.getString("userID"), s ?: throw KotlinNullPointerException(), "1", targeText.id, targeText.pid, bean )
            bean.pid = targeText.pid
            bean.referenceUserNickName = targeText.nickName
        }
        // Runs for either item type and drops any saved draft for this target.
        activity.viewTypeNames.remove(targetPosition)
    }

    override fun onCommentDismissed(s: String?, targetPosition: Int, itemPosition: Int) {
        // Saves the dismissed text as a draft; null text throws rather than storing an empty
        // draft.
        activity.viewTypeNames[targetPosition] = s ?: throw KotlinNullPointerException()
    }
}
