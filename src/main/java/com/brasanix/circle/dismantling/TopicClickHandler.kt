/*
 * Starts TopicHomeActivity from the head view's context, passing the clicked topic name as an
 * extra.
 */
package com.brasanix.circle.dismantling

import android.app.Activity
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.circle.activity.TopicHomeActivity
import com.brasanix.customviews.TopicTextView

/**
 * Opens the topic home page for a clicked topic.
 */
internal class TopicClickHandler(private val presenter: PostHeadView) : TopicTextView.TopicClickListener {
    /**
     * Needs an Activity context, since the cast throws otherwise, and a non-null topic, since
     * topic!! throws.
     */
    override fun onTopicClick(topic: String?) {
        (presenter.context as Activity).newIntentBuilder(TopicHomeActivity::class.java)
                ?.apply { putIntentExtra(TopicHomeActivity.getTopicNameKey(), topic!!) }?.start()
    }
}
