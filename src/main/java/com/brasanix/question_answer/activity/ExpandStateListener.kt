/*
 * Forwards the expandable text view's status reports into the activity's expanded flag, which
 * isExpandable reads when deciding whether the more row is shown.
 */
package com.brasanix.question_answer.activity

import com.brasanix.customviews.ExpandableTextView

internal class ExpandStateListener(private val activity: AskDetailsActivity) : ExpandableTextView.OnTextStatusListener {

    override fun onStatusChanged(expanded: Boolean) {
        AskDetailsActivity.setExpanded(activity, expanded)
    }
}
