/*
 * Delivers a user search result from UserSearchPresenter to onListLoaded. Any error, after
 * ErrorAwareCallback's handling, goes to the view's onError.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.SearchUserListBean

class UserSearchSubscriber(private val presenter: UserSearchPresenter) : ErrorAwareCallback<SearchUserListBean>() {

    override fun onNext(t: SearchUserListBean) {
        presenter.viewOf()?.onListLoaded(t)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.viewOf()?.onError(e)
    }

}
