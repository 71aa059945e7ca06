/*
 * Shows the fetched topics as tags in the topic view, or passes the error itself on failure;
 * nothing happens when no view is attached.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.SelectTopicBean

class TopicPickSubscriber(private val presenter : TopicPickPresenter) : ErrorAwareCallback<SelectTopicBean>() {
    override fun onNext(bean: SelectTopicBean) {
        presenter.viewOf()?.showTags(bean)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.viewOf()?.onError(e)
    }
}
