/*
 * Share callback for a topic. When sharing starts it asks the presenter to reload the topic by its
 * id. On success it runs prepare with the activity's pending position and then resets that
 * position to 0. Failures are ignored.
 */
package com.brasanix.circle.activity

import com.brasanix.circle.callback.ShareCallback

internal class TopicShareWeixinCallback(private val host: TopicShareListener) : ShareCallback {
    override fun onSuccess() {
        com.brasanix.circle.other.prepare(host.activity, host.activity.pendingPosition)
        // The reset comes after prepare, so a later success does not reuse the old position.
        host.activity.pendingPosition = 0
    }

    override fun onFailure(code: Int) {

    }

    override fun onStart() {
        host.activity.presenterOf()?.run {
            // With no topic loaded, no query is sent.
            host.activity.topic?.topicId?.let { queryTopic(it.toString()) }
        }
    }

}
