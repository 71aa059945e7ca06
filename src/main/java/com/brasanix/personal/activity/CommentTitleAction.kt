/*
 * A title-bar action that opens the circle comment list for the current comment's content. It does
 * nothing until the activity holds a comment, and it passes a page-type code derived from the
 * activity's media type.
 */
package com.brasanix.personal.activity

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.fensato.www.custom.TitleBar

class CommentTitleAction(
    private val activity: CommentDetailActivity,
    private val value: String?,
    title: String
) : TitleBar.Action(title) {

    override fun performAction(view: View) {
        activity.comment ?: return

        // "article" maps to 22 and "answer" maps to 33. Any other value, null included, maps to
        // 11.
        val type: Int = when (activity.mediaType) {
            "article" -> 22
            "answer" -> 33
            else -> 11
        }
        ARouter.getInstance().build("/circle/comment/list")
                .withString("post_id", activity.comment?.contentId)
                .withInt("skip_page_type",type)
                .navigation()
    }
}
