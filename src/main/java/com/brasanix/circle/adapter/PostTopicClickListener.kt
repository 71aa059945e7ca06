/*
 * Opens TopicHomeActivity for a topic tapped in a recommended row, passing it under the
 * getTopicIdKey key; a null adapter.mContext makes it do nothing, and topic must be non-null.
 */
package com.brasanix.circle.adapter

import com.fensato.www.utils.newIntentBuilder
import com.brasanix.circle.activity.TopicHomeActivity
import com.brasanix.customviews.TopicTextView

/**
 * Describe: 推荐页面话题点击事件
 */
internal class PostTopicClickListener(private val adapter: PostRecommendedItemAdapter) : TopicTextView.TopicClickListener{
    override fun onTopicClick(topic: String?) {
        val context = adapter.mContext ?: return
        val builder = context.newIntentBuilder(TopicHomeActivity::class.java)
        builder?.putIntentExtra(TopicHomeActivity.getTopicIdKey(), topic!!)
        builder?.start()
    }
}
