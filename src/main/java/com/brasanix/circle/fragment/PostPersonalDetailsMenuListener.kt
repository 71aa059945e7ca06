/*
 * Handles a choice from the post menu on the personal-details screen: it finds the post by
 * position in the recycler view's RecommendedAdapter, then either asks the presenter to delete the
 * note or opens the report screen.
 */
package com.brasanix.circle.fragment

import android.support.v7.app.AppCompatActivity
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.circle.R
import com.brasanix.circle.activity.ReportActivity
import com.brasanix.circle.adapter.RecommendedAdapter
import com.brasanix.circle.configuration.MenuSelectListener
import com.brasanix.customviews.DownRecyclerView

class PostPersonalDetailsMenuListener constructor(private val fragment: PostPersonalDetailsFragment) :
        MenuSelectListener {
    override fun onMenuItemSelected(position: Int, menuId: Int) {
        // Throws if the fragment has no view or the view lacks R.id.recyclerView.
        val recyclerView = fragment.view?.findViewById<DownRecyclerView>(R.id.recyclerView)!!
        val bean = (recyclerView.adapter as RecommendedAdapter).recommendedBeans?.get(position)

        // The menu id is compared against drawable resource ids; any other id does nothing.
        if (menuId == R.drawable.menu_collection_p) {
            fragment.presenter?.deleteNote(bean?.id.toString(), position)
        } else if (menuId == R.drawable.menu_report_p) {
            (fragment.context as AppCompatActivity).newIntentBuilder(ReportActivity::class.java).apply {
                putIntentExtra("topic_id", bean?.id.toString())
                putIntentExtra("author_user_id", bean?.appUserid!!)
                start()
            }
        }
    }
}
