/*
 * Switches pull-to-refresh in each AskAnswerFragment of the view pager's QAViewPageAdapter as the
 * app bar moves. It is turned on when the bar is fully expanded (offset 0) and turned off once the
 * bar collapses (any negative offset).
 */
package com.brasanix.question_answer.activity

import android.support.design.widget.AppBarLayout
import com.brasanix.customviews.ControlViewPager
import com.brasanix.question_answer.R
import com.brasanix.question_answer.adapter.QAViewPageAdapter
import com.brasanix.question_answer.fragment.AskAnswerFragment

class AskAnswerAppBarOffsetListener(private val activity: AskAnswerActivity): AppBarLayout.OnOffsetChangedListener{

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        if (verticalOffset == 0) {
            // The activity's firstLoad flag holds the last state applied, so repeated callbacks in
            // the same state return without touching the fragments.
            if (activity.firstLoad) return
            activity.firstLoad = true
            // The casts expect the adapter and every fragment to be these types; a null adapter or
            // null fragment list skips the loop.
            activity.findViewById<ControlViewPager>(R.id.viewPage).adapter?.run {
                (this as QAViewPageAdapter).fragments?.forEach {
                    (it as AskAnswerFragment).setRefreshEnabled(true)
                }
            }
        } else if (verticalOffset < 0) {
            if (!activity.firstLoad) return
            activity.firstLoad = false
            activity.findViewById<ControlViewPager>(R.id.viewPage).adapter?.run {
                (this as QAViewPageAdapter).fragments?.forEach {
                    (it as AskAnswerFragment).setRefreshEnabled(false)
                }
            }
        }
    }

}
