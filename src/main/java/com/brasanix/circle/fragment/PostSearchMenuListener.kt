/*
 * Handles a choice from the search row's menu dialog. The adapter is looked up from the fragment's
 * recyclerView on each call. The chosen itemId is compared against drawable ids. Collection
 * removes the note through the presenter; report opens ReportActivity with the post and author
 * ids.
 */
package com.brasanix.circle.fragment

import android.support.v7.app.AppCompatActivity
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.circle.R
import com.brasanix.circle.activity.ReportActivity
import com.brasanix.circle.adapter.PostSearchCircleAdapter
import com.brasanix.circle.configuration.MenuSelectListener
import com.brasanix.customviews.DownRecyclerView

class PostSearchMenuListener(private val fragment: PostSearchCircleFragment) : MenuSelectListener {

    override fun onMenuItemSelected(position: Int, itemId: Int) {
        // Throws if the fragment's view is gone or the adapter is another type.
        val adapter = fragment.view!!.findViewById<DownRecyclerView>(R.id.recyclerView).adapter as PostSearchCircleAdapter
        val bean = adapter.items?.get(position)
        // itemId is a drawable resource id, so it has to match the icon ids handed to the menu
        // dialog.
        if (itemId == R.drawable.menu_collection_p) {
            fragment.presenter?.removeNote(bean?.id.toString(), position)
        } else if (itemId == R.drawable.menu_report_p) {// 举报
            val builder = newIntentBuilder(fragment.context as AppCompatActivity, ReportActivity::class.java)
            builder.putIntentExtra("topic_id", bean?.id.toString())
            // A null row or null appUserid throws before the report screen starts.
            builder.putIntentExtra("author_user_id", bean?.appUserid!!)
            builder.start()
        }
    }
}
