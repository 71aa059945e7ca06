/*
 * Opens the topic home screen when a topic in a post's text is tapped, passing the clicked string
 * as the topic id. The string must be non-null, and nothing starts when the adapter has no
 * context.
 */
package com.brasanix.circle.adapter

import com.fensato.www.utils.newIntentBuilder
import com.brasanix.circle.activity.TopicHomeActivity
import com.brasanix.customviews.TopicTextView

class HomeIssuePostTopicClickListener(private val adapter: HomeIssuePostAdapter) : TopicTextView.TopicClickListener {
    override fun onTopicClick(view: String?) {
        adapter.context?.newIntentBuilder(TopicHomeActivity::class.java)
            ?.putIntentExtra(TopicHomeActivity.getTopicIdKey(), view!!)?.start()
    }
}
