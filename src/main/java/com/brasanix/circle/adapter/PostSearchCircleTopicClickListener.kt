/*
 * Opens TopicHomeActivity for a tapped topic name. Nothing opens when the adapter has no context,
 * and a null name makes the !! throw.
 */
package com.brasanix.circle.adapter

import com.fensato.www.utils.newIntentBuilder
import com.brasanix.circle.activity.TopicHomeActivity
import com.brasanix.customviews.TopicTextView

class PostSearchCircleTopicClickListener(private val adapter: PostSearchCircleAdapter) : TopicTextView.TopicClickListener {

    override fun onTopicClick(name: String?) {
        adapter.context?.newIntentBuilder(TopicHomeActivity::class.java)?.apply { putIntentExtra(TopicHomeActivity.getTopicNameKey(), name!!) }?.start()
    }
}
