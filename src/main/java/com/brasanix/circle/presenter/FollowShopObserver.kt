/*
 * Passes the followed shops result to the note list view, with failures sent to onFollowError.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.FollowShopBean

class FollowShopObserver(val owner: NoteListPresenter) : ErrorAwareCallback<FollowShopBean>(){
    override fun onNext(bean: FollowShopBean) {
        owner.viewOf()?.onFollowShops(bean)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        // Runs the base error handling, then hands the error to the view.
        owner.viewOf()?.onFollowError(e)
    }
}
