/*
 * Switches SelectTopicActivity to the fragment at the tapped topic's position; the topic id is not
 * used.
 */
package com.brasanix.circle.activity

import com.brasanix.circle.adapter.SelectTopicAdapter

class SelectTopicItemListener(private val activity: SelectTopicActivity) : SelectTopicAdapter.OnTopicSelectListener {
    override fun onItemSelected(position: Int, id: Int) {
        SelectTopicActivity.selectFragment(activity, position)
    }
}
