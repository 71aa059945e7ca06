package com.brasanix.circle.activity

import android.widget.EditText
import com.brasanix.circle.R
import com.brasanix.circle.adapter.SearchCircleRecommendAdapter

/**
 * A tapped recommendation fills the search box and is searched, like a history tag.
 */
class RecommendItemListener(private val activity: SearchCircleActivity) : SearchCircleRecommendAdapter.RecommendListener {
    override fun onItemClick(text: String) {
        val edit = activity.findViewById<EditText>(R.id.edit)
        edit.setText(text)
        edit.setSelection(text.length)
        activity.startSearch(text)
    }

    override fun onItemLongClick(text: String) {}
}
