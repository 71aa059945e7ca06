/*
 * Reacts to messages for a CommentsListActivity. Code 1 collapses the app bar with animation. Code
 * 1000 drops the current reply target, restores the plain hint and any saved draft, then reopens
 * the comment input. Other codes do nothing.
 */
package com.brasanix.circle.activity

import android.os.Handler
import android.os.Message
import android.support.design.widget.AppBarLayout
import android.text.TextUtils
import android.widget.EditText
import com.brasanix.circle.R

class CommentsHandler(val activity: CommentsListActivity) : Handler() {
    override fun handleMessage(msg: Message?) {
        super.handleMessage(msg)
        when (msg?.what) {
            1 -> {
                val appbarLayout = activity.findViewById<AppBarLayout>(R.id.app_bar_layout)
                if (appbarLayout != null && appbarLayout.isEnabled) {
                    appbarLayout.setExpanded(false, true)
                }
            }
            1000 -> {
                activity.replyComment = null
                activity.replyChild = null
                activity.replyPosition = -1
                val edit = activity.findViewById<EditText>(R.id.commentsEdit)
                edit.hint = "说点什么…"
                if (!TextUtils.isEmpty(activity.draftText)) {
                    activity.findViewById<EditText>(R.id.commentsEdit).setText(activity.draftText)
                    // Moving the cursor to the draft's length puts it after the restored text.
                    activity.findViewById<EditText>(R.id.commentsEdit).setSelection(activity.draftText.length)
                }
                activity.showCommentInput(true)
            }
        }
    }
}
