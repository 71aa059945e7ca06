package com.brasanix.circle.activity

import com.brasanix.circle.callback.ShareCallback
import com.brasanix.circle.other.prepare

class TopicHomeCallback(private val host: TopicShareListener) : ShareCallback {
    override fun onSuccess() {
        // Uses the pending position, then resets it to 0 so a later success cannot reuse it.
        host.activity.prepare(TopicHomeActivity.pendingPositionOf(host.activity))
        host.activity.pendingPosition = 0
    }

    override fun onFailure(code: Int) {

    }

    override fun onStart() {
        host.activity.presenterOf()?.run {
            // With no topic loaded, the id sent is the string "null".
            queryTopic(TopicHomeActivity.topicOf(host.activity)?.topicId.toString())
        }
    }

}
