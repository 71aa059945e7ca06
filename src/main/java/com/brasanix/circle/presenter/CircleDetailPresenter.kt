package com.brasanix.circle.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.circle.model.SelectTopicRequest
import com.brasanix.circle.view.CircleDetailView
import com.brasanix.tools.request.ParamsBuilder

class CircleDetailPresenter : BasePresenter<SelectTopicRequest, CircleDetailView>() {
    // Gives this presenter's observers access to the attached view
    fun viewOf() = mView

    fun loadCircleDetail(circleId : String) {
        // The flag is sent as the string "false", not a boolean. TopicPickPresenter sends "true" the
        // same way.
        val param = ParamsBuilder.buildParams("flag", "false", "communityId", circleId)
        toSubscribe(mModel?.selectTopic(param), TopicSelectSubscriber(this))
    }
}
