/*
 * Opens TopicHomeActivity for a tapped topic, passing it under the getTopicIdKey key; nothing
 * happens when adapter.context is null, and topic must be non-null.
 */
package com.brasanix.circle.adapter

import com.fensato.www.utils.newIntentBuilder
import com.brasanix.circle.activity.TopicHomeActivity
import com.brasanix.customviews.TopicTextView

/**
 * Describe: 话题点击事件
 */
internal class CircleFrgTopicClickListener constructor(private val adapter: CircleFrgContentAdapter): TopicTextView.TopicClickListener {
    override fun onTopicClick(topic: String?) {
        val context = adapter.context ?: return
        val builder = context.newIntentBuilder(TopicHomeActivity::class.java)
        builder?.putIntentExtra(TopicHomeActivity.getTopicIdKey(), topic!!)
        builder?.start()
    }
}
