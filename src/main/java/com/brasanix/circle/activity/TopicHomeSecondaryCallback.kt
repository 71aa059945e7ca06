package com.brasanix.circle.activity

import com.brasanix.circle.callback.ShareCallback
import com.brasanix.circle.other.prepare

class TopicHomeSecondaryCallback(private val host: TopicShareListener) : ShareCallback {
    override fun onSuccess() {
        host.activity.prepare(TopicHomeActivity.pendingPositionOf(host.activity))
        host.activity.pendingPosition = 0
    }

    override fun onFailure(code: Int) {

    }

    override fun onStart() {
        host.activity.presenterOf()?.run {
            queryTopic(TopicHomeActivity.topicOf(host.activity)?.topicId.toString())
        }
    }

}
