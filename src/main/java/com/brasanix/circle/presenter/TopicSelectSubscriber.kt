/*
 * Feeds the topics from CircleDetailPresenter's request to the detail view, or hands it the error
 * on failure.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.SelectTopicBean

class TopicSelectSubscriber(private val presenter: CircleDetailPresenter) : ErrorAwareCallback<SelectTopicBean>() {
    override fun onNext(bean: SelectTopicBean) {
        presenter.viewOf()?.showTopics(bean);
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.viewOf()?.onError(e)
    }
}
