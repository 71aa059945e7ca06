/*
 * Opens a topic's home screen when a topic tag is tapped. The topic's id and name are looked up
 * through the row index stored in the view's tag.
 */
package com.brasanix.circle.adapter

import android.support.v7.app.AppCompatActivity
import android.view.View
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.circle.activity.TopicHomeActivity
import com.brasanix.tools.listener.ControlledClickListener

/**
 * 话题条目的点击监听器
 */
class TopicTagClickListener(private val adapter: TopicTagAdapter) : ControlledClickListener() {
    override fun onClick(v: View?) {
        super.onClick(v)
        // The tag is an index into adapter.topics. A null topics list, a non-Int tag or an
        // out-of-range index throws.
        val position = v?.tag as Int
        val topic = adapter.topics!![position]
        val context = adapter.context as AppCompatActivity
        context.newIntentBuilder(TopicHomeActivity::class.java).apply {
            putIntentExtra(TopicHomeActivity.getTopicIdKey(), topic.id.toString())
            putIntentExtra(TopicHomeActivity.getTopicNameKey(), topic.topicName)
        }.start()
    }
}
