/*
 * Handles the menu of a recommended list item. The menu_collection_p entry asks the presenter to
 * load the note's detail for that row, and the menu_report_p entry opens ReportActivity with the
 * item's id and author id.
 */
package com.brasanix.circle.fragment

import android.support.v7.app.AppCompatActivity
import com.brasanix.circle.R
import com.brasanix.circle.activity.ReportActivity
import com.brasanix.circle.adapter.RecommendedAdapter
import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.configuration.MenuSelectListener
import com.fensato.www.utils.newIntentBuilder

class RecommendedMenuClickListener(private val holder: RecommendedItemClickListener, private val adapter: RecommendedAdapter) : MenuSelectListener {
    override fun onMenuItemSelected(position: Int, resId: Int) {
        val bean: RecommendedBean.ResultBean? = adapter.recommendedBeans?.get(position)
        when (resId) {
            // Entries are matched by drawable resource ids, not view ids.
            R.drawable.menu_collection_p -> {
                // With a null item, toString on the null id sends the string null as the id.
                holder.fragment.presenter?.loadNoteDetail(bean?.id.toString(), position)
            }
            R.drawable.menu_report_p -> {
                // The cast throws unless the fragment's context is an AppCompatActivity.
                val act = holder.fragment.context as AppCompatActivity
                val intentBuilder = newIntentBuilder(act, ReportActivity::class.java)
                intentBuilder.putIntentExtra("topic_id", bean?.id.toString())
                // appUserid!! throws on a null item or author id before start is reached, so no
                // activity opens.
                intentBuilder.putIntentExtra("author_user_id", bean?.appUserid!!)
                intentBuilder.start()
            }
        }
    }
}
