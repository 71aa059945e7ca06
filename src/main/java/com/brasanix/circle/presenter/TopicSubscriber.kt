/*
 * Receives the reply to ArticleEditPresenter.saveTopic.
 */
package com.brasanix.circle.presenter

import com.alibaba.fastjson.JSONObject
import com.brasanix.circle.api.ErrorAwareCallback

class TopicSubscriber(p: ArticleEditPresenter) : ErrorAwareCallback<JSONObject>() {
    private val presenter = p
    override fun onComplete() {
        super.onComplete()
    }

    /**
     * A successful reply is ignored and the view is not told.
     */
    override fun onNext(t: JSONObject) {
    }

    override fun onError(t: Throwable) {
        super.onError(t)
        // The view gets only the throwable's toString text, not the throwable itself.
        presenter.getView()?.onError(t.toString())
    }

}
