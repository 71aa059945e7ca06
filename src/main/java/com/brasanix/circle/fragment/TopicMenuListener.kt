/*
 * Handles menu choices for a row of the PostTopicHomeFragment list. The chosen item's drawable id
 * picks the action: delete the note through the presenter, or open ReportActivity with the post id
 * and author id.
 */
package com.brasanix.circle.fragment

import com.fensato.www.utils.newIntentBuilder
import com.brasanix.circle.R
import com.brasanix.circle.activity.ReportActivity
import com.brasanix.circle.adapter.RecommendedAdapter
import com.brasanix.customviews.DownRecyclerView
import android.support.v7.app.AppCompatActivity
import com.brasanix.circle.configuration.MenuSelectListener

class TopicMenuListener internal constructor(private val fragment: PostTopicHomeFragment) : MenuSelectListener {

    /**
     * Looked up again on each access, so the fragment's view must exist and the list must use a
     * RecommendedAdapter.
     */
    private val adapter: RecommendedAdapter
        get() {
            val recyclerView = fragment.view!!.findViewById<DownRecyclerView>(R.id.recyclerView)
            return recyclerView.adapter as RecommendedAdapter
        }

    override fun onMenuItemSelected(position: Int, id: Int) {
        // id is the drawable of the chosen menu item
        val bean = adapter.recommendedBeans?.get(position)
        // Any other id does nothing.
        when (id) {
            R.drawable.menu_collection_p -> {
                fragment.presenter?.deleteNote(bean?.id.toString(), position)
            }
            R.drawable.menu_report_p -> {
                (fragment.context as AppCompatActivity).newIntentBuilder(ReportActivity::class.java)
                        .putIntentExtra("topic_id", bean?.id.toString())
                        .putIntentExtra("author_user_id", bean?.appUserid!!)
                        .start()
            }
        }
    }
}
