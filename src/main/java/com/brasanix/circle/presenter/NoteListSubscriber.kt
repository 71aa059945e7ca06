package com.brasanix.circle.presenter

import com.google.gson.r
import com.brasanix.circle.api.ErrorAwareCallback

/**
 * page is captured at request time and returned with the result to showList.
 */
class NoteListSubscriber(private val presenter: NoteActionPresenter2, private val page: Int) : ErrorAwareCallback<r>() {
    override fun onComplete() {
        super.onComplete()
    }

    override fun onNext(t: r) {
         presenter.viewOf()?.showList(t,page)
    }

    override fun onError(t: Throwable) {
        super.onError(t)
        presenter.viewOf()?.showLoadError()
    }
}
