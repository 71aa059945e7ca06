/*
 * Opens TopicHomeActivity for a tapped topic, passing the topic string as its topic id extra.
 */
package com.brasanix.circle.adapter

import com.fensato.www.utils.newIntentBuilder
import com.brasanix.circle.activity.TopicHomeActivity
import com.brasanix.customviews.TopicTextView

internal class RecommendedTopicListener(private val adapter: RecommendedAdapter) : TopicTextView.TopicClickListener {
    override fun onTopicClick(topic: String?) {
        // Nothing happens while itemContext is null; otherwise topic must be non-null.
        adapter.itemContext?.let {
            newIntentBuilder(it, TopicHomeActivity::class.java)
                    ?.apply { putIntentExtra(TopicHomeActivity.getTopicIdKey(), topic!!) }
                    ?.start()
        }
    }
}
