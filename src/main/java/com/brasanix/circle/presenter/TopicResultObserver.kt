/*
 * Sends a ResultBean of TopicBean from a TopicPresenter request to the view's showTopicDetail, and
 * reports errors through onLoadFailed after ErrorAwareCallback's handling.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.ResultBean
import com.brasanix.circle.bean.TopicBean

class TopicResultObserver internal constructor(private val presenter: TopicPresenter) : ErrorAwareCallback<ResultBean<TopicBean>>() {

    override fun onNext(result: ResultBean<TopicBean>) {
        presenter.viewOf()?.showTopicDetail(result)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.viewOf()?.onLoadFailed(e)
    }
}
