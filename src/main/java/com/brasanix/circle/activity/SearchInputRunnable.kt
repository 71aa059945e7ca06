package com.brasanix.circle.activity

import android.text.TextUtils
import android.widget.EditText
import com.brasanix.circle.R
import com.brasanix.circle.fragment.CircleSearchFragment
import com.brasanix.circle.fragment.TopicMoreItemFragment

/**
 * Runs once typing in the circle search box pauses: empty input (tab index 1) brings the current
 * page back to its history, other input (tab index 2) searches the trimmed text.
 */
class SearchInputRunnable(private val activity: CircleSearchActivity) : Runnable {
    override fun run() {
        val content = activity.findViewById<EditText>(R.id.edit).text.toString().trim()
        activity.tabIndex = if (TextUtils.isEmpty(content)) 1 else 2
        val fragment = activity.getTabComposable().getCurrentFragment()
        if (fragment is TopicMoreItemFragment) {
            if (activity.tabIndex == 1) {
                fragment.setMode(1)
            } else {
                fragment.search(content)
                fragment.setMode(2)
            }
        } else if (fragment is CircleSearchFragment) {
            if (activity.tabIndex == 1) {
                fragment.setHistoryState(1)
            } else {
                fragment.onContentChanged(content)
                fragment.setHistoryState(2)
            }
        }
    }
}
