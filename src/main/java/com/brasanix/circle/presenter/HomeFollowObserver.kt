/*
 * Passes the followed answers result to the note list view, with failures sent to
 * onExtraDataError.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.HomeFollowAnswerBean

class HomeFollowObserver(val owner: NoteListPresenter) : ErrorAwareCallback<HomeFollowAnswerBean>(){
    override fun onNext(bean: HomeFollowAnswerBean) {
        owner.viewOf()?.onFollowAnswers(bean)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        // Runs the base error handling, then hands the error to the view.
        owner.viewOf()?.onExtraDataError(e)
    }
}
