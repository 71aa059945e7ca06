package com.brasanix.circle.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.circle.model.TopicSquareRequest
import com.brasanix.circle.view.TopicSquareView

class CircleConfigPresenter: BasePresenter<TopicSquareRequest, TopicSquareView>() {
    // Gives this presenter's observers access to the attached view
    fun viewOf() = mView

    fun loadConfig(){
        // Sends an empty parameter map, so no user id goes with this request.
        toSubscribe(mModel?.fetchTopicSquare(HashMap()), TopicSquareObserver(this))
    }
}
