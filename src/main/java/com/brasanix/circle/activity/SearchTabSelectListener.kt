package com.brasanix.circle.activity

import android.widget.EditText
import com.brasanix.circle.R
import com.flyco.tablayout.listener.OnTabSelectListener

/**
 * Keeps the page that performSearch addresses in step with the tab strip, and runs the query
 * that is in the box on the newly chosen page.
 */
class SearchTabSelectListener(private val activity: SearchCircleActivity) : OnTabSelectListener {
    override fun onTabSelect(position: Int) {
        activity.selectedTab = position
        activity.performSearch(activity.findViewById<EditText>(R.id.edit).text.toString().trim())
    }

    override fun onTabReselect(position: Int) {}
}
