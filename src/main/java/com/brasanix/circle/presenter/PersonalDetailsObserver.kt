/*
 * Hands a PersonalDetailsBean from a UserStarPresenter request to the view's showUserInfo, and
 * passes errors to onUserInfoError after ErrorAwareCallback's handling.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.PersonalDetailsBean

class PersonalDetailsObserver internal constructor(private val presenter: UserStarPresenter) : ErrorAwareCallback<PersonalDetailsBean>() {

    override fun onNext(result: PersonalDetailsBean) {
        presenter.viewOf()?.showUserInfo(result)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.viewOf()?.onUserInfoError(e)
    }
}
