/*
 * Shows a page of topics in the list view, or gives the view the Throwable once the base error
 * handling is done.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.TopicListBean

class TopicListSubscriber(private val presenter: TopicPicListPresenter) : ErrorAwareCallback<TopicListBean>() {
    override fun onNext(t: TopicListBean) {
        presenter.viewOf()?.showTopicList(t)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.viewOf()?.showTopicListError(e)
    }

}
