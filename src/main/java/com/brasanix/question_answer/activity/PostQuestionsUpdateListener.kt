/*
 * When the adapter's header exists, stores its holder on the activity, then binds listeners, fills
 * data and refreshes the release button.
 */
package com.brasanix.question_answer.activity

import com.brasanix.question_answer.adapter.PostQuestionsAdapter

class PostQuestionsUpdateListener(private val activity: PostQuestionsActivity) : PostQuestionsAdapter.HeadCreatedCallback {

    override fun onHeadCreated() {
        activity.headViewHolder = activity.adapter?.headHolder
        activity.bindHeadListeners()
        activity.configData()
        activity.updateReleaseButton()
    }

}
