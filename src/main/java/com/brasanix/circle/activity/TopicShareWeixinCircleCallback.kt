/*
 * On start, queries any loaded topic through the presenter. On success, hands pendingPosition to
 * prepare, then resets it to 0 so no later success reuses it.
 */
package com.brasanix.circle.activity

import com.brasanix.circle.callback.ShareCallback

internal class TopicShareWeixinCircleCallback(private val host: TopicShareListener) : ShareCallback {
    override fun onSuccess() {
        com.brasanix.circle.other.prepare(host.activity, host.activity.pendingPosition)
        host.activity.pendingPosition = 0
    }

    override fun onFailure(code: Int) {

    }

    override fun onStart() {
        host.activity.presenterOf()?.run {
            host.activity.topic?.topicId?.let { queryTopic(it.toString()) }
        }
    }

}
