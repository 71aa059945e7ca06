/*
 * Watches a topic save request and reports only failures to the post view, as text.
 */
package com.brasanix.circle.presenter

import com.alibaba.fastjson.JSONObject
import com.brasanix.circle.api.ErrorAwareCallback

class TopicSaveObserver(val owner: PostSavePresenter) : ErrorAwareCallback<JSONObject>(){
    /**
     * A successful response is ignored.
     */
    override fun onNext(json: JSONObject) {
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        // The view receives the error's toString text rather than the Throwable.
        owner.viewOf()?.onError(e.toString())
    }
}
