/*
 * Forwards each page selection from the paging helper to RecommendFollowAnswersList, together with
 * the one ViewHolder given at construction, so the list can update that holder's indicator. The
 * scroll callbacks are left empty.
 */
package com.brasanix.circle.adapter

import android.support.v7.widget.RecyclerView
import com.brasanix.customviews.recyclerview.RecyclerViewPageChangeListenerHelper

class AnswerPageListener(private val list: RecommendFollowAnswersList, private val holder: RecommendFollowAnswersList.ViewHolder) : RecyclerViewPageChangeListenerHelper.OnPageChangeListener {
    override fun onPageSelected(position: Int) {
        list.updateIndicator(position, holder)

    }

    override fun onScrollStateChanged(recyclerView: RecyclerView?, newState: Int) {
    }

    override fun onScrolled(recyclerView: RecyclerView?, dx: Int, dy: Int) {
    }
}
