/*
 * Passes a commend list result from UserPostPresenter to onCommendListLoaded. When the request
 * fails, it calls resetCommendList on the view after the base error handling.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.CommendListBean
import com.brasanix.circle.presenter.UserPostPresenter.Companion.viewOf

class UserPostCommendSubscriber(private val presenter: UserPostPresenter) : ErrorAwareCallback<CommendListBean>(){
    override fun onNext(bean: CommendListBean) {
        presenter.viewOf()?.onCommendListLoaded(bean)
    }

    override fun onComplete() = super.onComplete()

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.viewOf()?.resetCommendList()
    }
}
