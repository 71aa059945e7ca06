/*
 * When a menu option is chosen for a row, reads that row's bean through the recycler view's
 * RecommendedAdapter and asks the presenter to update that post's status.
 */
package com.brasanix.circle.fragment

import com.brasanix.circle.R
import com.brasanix.circle.adapter.RecommendedAdapter
import com.brasanix.circle.configuration.MenuSelectListener
import com.brasanix.customviews.DownRecyclerView

/**
 * 菜单选中后更新对应帖子的状态
 */
internal class PostHiddenTopicPageListener(val fragment: PostHiddenTopicFragment) : MenuSelectListener {
    override fun onMenuItemSelected(position: Int, option: Int) {
        val recyclerView = fragment.view!!.findViewById<DownRecyclerView>(R.id.recyclerView)
        val list = (recyclerView.adapter as RecommendedAdapter).recommendedBeans
        val bean = list?.get(position)
        // Needs the fragment's view and a non-null communityId, else !! throws. "0" and 1 are
        // fixed for every call.
        fragment.presenter?.updateNoteStatus(
            bean?.id.toString(),
            bean?.communityId!!,
            "",
            "",
            "0",
            "",
            "",
            "",
            position,
            1
        )
    }
}
