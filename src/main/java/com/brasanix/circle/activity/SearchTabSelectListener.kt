package com.brasanix.circle.activity

import android.widget.EditText
import com.brasanix.circle.R
import com.flyco.tablayout.listener.OnTabSelectListener

/**
 * Runs the query that is in the box on the newly chosen page (the pager shows it already).
 */
class SearchTabSelectListener(private val activity: SearchCircleActivity) : OnTabSelectListener {
    override fun onTabSelect(position: Int) {
        activity.performSearch(activity.findViewById<EditText>(R.id.edit).text.toString().trim())
    }

    override fun onTabReselect(position: Int) {}
}
