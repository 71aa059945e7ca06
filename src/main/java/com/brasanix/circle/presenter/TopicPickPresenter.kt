/*
 * Fetches the topic list and hands it to the topic view via TopicPickSubscriber, which reads the
 * view through viewOf.
 */
package com.brasanix.circle.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.circle.model.TopicPickRequest
import com.brasanix.circle.view.TopicView
import com.brasanix.tools.request.ParamsBuilder

class TopicPickPresenter : BasePresenter<TopicPickRequest, TopicView>() {
    // Gives this presenter's observers access to the attached view
    fun viewOf() = mView

    // 拉取话题
    fun loadTopics() {
        // flag is sent as the string "true", not a boolean.
        val param = ParamsBuilder.buildParams("flag", "true")
        toSubscribe(mModel?.pickTopic(param), TopicPickSubscriber(this))
    }
}
