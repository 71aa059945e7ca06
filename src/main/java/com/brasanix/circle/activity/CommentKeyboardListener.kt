/*
 * Reacts to keyboard state changes on the comment list screen: opening hides the auxiliary area,
 * and closing saves the typed text as a draft and hides the input extras. Drafts are kept per
 * reply target: replies to a child go into commentParamsMap, replies to a comment go into
 * userInfoMap, both keyed by the target id as a string, and plain comments go into draftText.
 */
package com.brasanix.circle.activity

import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.brasanix.circle.R
import com.brasanix.customviews.KeyboardLayout
import java.util.HashMap

internal class CommentKeyboardListener(private val activity: CommentsListActivity) : KeyboardLayout.KeyboardStateListener {

    // -3 opens the input area; -2 keeps the typed text as a draft for its reply target and resets the input
    override fun onKeyboardStateChanged(state: Byte) {
        if (state == (-3).toByte()) {
            activity.findViewById<KeyboardLayout>(R.id.editLl).isClickable = true
            activity.findViewById<View>(R.id.commentsEditAuxiliary)
                    .visibility = View.GONE

        } else if (state == (-2).toByte()) {
            activity.findViewById<KeyboardLayout>(R.id.editLl).isClickable = false
            activity.findViewById<View>(R.id.commentsEditAuxiliary)
                    .visibility = View.VISIBLE
            val text = activity.findViewById<EditText>(R.id.commentsEdit).text.toString().trim()
            // replyChild is checked before replyComment, so when both are set the text is saved
            // only under the child's id.
            if (activity.replyChild != null) {
                if (activity.commentParamsMap == null) {
                    activity.commentParamsMap = HashMap()
                }

                // Trimmed text is checked here, so input like "   " counts as empty and removes
                // that id's saved draft instead of storing a blank one.
                if (!TextUtils.isEmpty(text)) {
                    activity.commentParamsMap?.set(activity.replyChild!!.id.toString(), text)
                } else if (activity.commentParamsMap?.containsKey(activity.replyChild!!.id.toString()) == true) {
                    activity.commentParamsMap?.remove(activity.replyChild!!.id.toString())
                }
            } else if (activity.replyComment != null) {
                if (activity.userInfoMap == null) {
                    activity.userInfoMap = HashMap()
                }

                if (!TextUtils.isEmpty(text)) {
                    activity.userInfoMap?.set(activity.replyComment!!.id.toString(), text)
                } else if (activity.userInfoMap?.containsKey(activity.replyComment!!.id.toString()) == true) {
                    activity.userInfoMap?.remove(activity.replyComment!!.id.toString())
                }
            } else {
                activity.draftText = text
            }
            // The field is cleared only after its text was read and saved above; reversing these
            // steps would lose the draft.
            activity.findViewById<EditText>(R.id.commentsEdit).setText("")
            activity.findViewById<KeyboardLayout>(R.id.editLl)
                    .setOpenCalculate(false)
            activity.findViewById<ImageView>(R.id.selectPic)
                    .visibility = View.GONE
            activity.findViewById<RecyclerView>(R.id.commentPicRecyclerView).visibility = View.GONE
            activity.findViewById<View>(R.id.topLine)
                    .visibility = View.GONE
        }
    }
}
