/*
 * Shows the topic-type list loaded by CircleHomePresenter. On error, after base handling, the view
 * receives the exception's toString() text instead of the Throwable.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.ListBaseBean
import com.brasanix.circle.bean.TopicTypeBean

class TopicTypeSubscriber(private val presenter : CircleHomePresenter) : ErrorAwareCallback<ListBaseBean<TopicTypeBean>>(){

    override fun onNext(t: ListBaseBean<TopicTypeBean>) {
        presenter.viewOf()?.showTopicTypes(t)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.viewOf()?.onError(e.toString())
    }


}
