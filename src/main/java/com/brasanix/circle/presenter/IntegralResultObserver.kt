/*
 * Gives an integral result for the note at a given position to the note list view once the base
 * onNext has run; errors only tell the view the request ended.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.IntegralBean

class IntegralResultObserver(private val presenter: NoteListPresenter, private val position:Int): ErrorAwareCallback<IntegralBean>() {
    override fun onNext(t: IntegralBean) {
        super.onNext(t)
        presenter.viewOf()?.onIntegralUpdated(position, t)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.viewOf()?.onRequestEnd()
    }
}
