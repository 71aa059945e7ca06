/*
 * Handles a topic tap in one of two modes set on the adapter: in square mode the topic bean is
 * posted on the default EventBus for subscribers elsewhere, otherwise the topic home screen opens
 * with the topic name as an extra.
 */
package com.brasanix.circle.adapter

import android.view.View
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.circle.activity.TopicHomeActivity
import com.brasanix.tools.listener.ControlledClickListener
import org.greenrobot.eventbus.EventBus

class TopicClickListener(private val adapter: TopicAdapter): ControlledClickListener() {

    override fun onClick(v: View?) {
        super.onClick(v)
        val position = v?.tag as Int
        val bean = adapter.getItem(position)
        if (adapter.square){
            EventBus.getDefault().post(bean)
        } else {
            v?.context?.let {
                val builder = newIntentBuilder(it, TopicHomeActivity::class.java)
                builder?.let {
                    it.putIntentExtra(TopicHomeActivity.getTopicNameKey(), bean.topicName)
                    it.start()
                }
            }
        }

    }
}
