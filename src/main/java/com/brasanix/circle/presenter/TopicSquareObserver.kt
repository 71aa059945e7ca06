/*
 * Passes the topic square data to the view of CircleConfigPresenter, with failures reported as
 * text.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.TopicSquareBean

class TopicSquareObserver(val owner: CircleConfigPresenter) : ErrorAwareCallback<TopicSquareBean>(){
    override fun onNext(bean: TopicSquareBean) {
        owner.viewOf()?.showTopicSquare(bean)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        // After the base error handling, the view receives the error's toString text.
        owner.viewOf()?.onError(e.toString())
    }
}
