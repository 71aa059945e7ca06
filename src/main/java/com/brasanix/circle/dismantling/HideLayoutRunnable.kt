/*
 * Posted from page finish to hide the head view's status overlay, then has the activity schedule
 * comment focus.
 */
package com.brasanix.circle.dismantling

import android.view.View
import com.brasanix.circle.activity.CommentsListActivity

internal class HideLayoutRunnable(private val articleHeadView: ArticleHeadView, private val activity: CommentsListActivity) : Runnable {

    override fun run() {
        articleHeadView.otherStatus?.visibility = View.GONE
        activity.scheduleCommentFocus()
    }
}
