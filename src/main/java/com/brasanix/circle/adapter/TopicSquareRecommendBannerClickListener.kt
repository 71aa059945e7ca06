/*
 * Handles taps on topic banner items. When the adapter is compact, it posts the tapped view's tag
 * on the default EventBus. Otherwise it opens TopicHomeActivity with the topic name read from the
 * tag, which must then be a TopicBean.
 */
package com.brasanix.circle.adapter

import android.view.View
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.circle.activity.TopicHomeActivity
import com.brasanix.circle.bean.TopicBean
import com.brasanix.tools.listener.ControlledClickListener

class TopicSquareRecommendBannerClickListener : ControlledClickListener {

    private val adapter: TopicSquareRecommendBannerAdapter

    constructor(adapter: TopicSquareRecommendBannerAdapter) {
        this.adapter = adapter
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // compact is read on every tap, so switching the adapter's mode changes what the next tap
        // does.
        if (adapter.compact) {
            org.greenrobot.eventbus.EventBus.getDefault().post(v?.tag)
        } else {
            v?.context?.also {
                val builder = newIntentBuilder(it, TopicHomeActivity::class.java)
                // The cast throws if the tag is not a TopicBean. The builder may be null, in which
                // case nothing starts.
                builder?.putIntentExtra(TopicHomeActivity.getTopicNameKey(), (v.tag as TopicBean).topicName)
                builder?.start()
            }
        }
    }
}
