/*
 * Passes a SortBean to QuanziPresenter's view; errors reach the view only as e.toString() text
 * after the base handler runs, and a null view receives nothing.
 */
package com.brasanix.circle.presenter

import com.fensato.www.bean.SortBean
import com.brasanix.circle.api.ErrorAwareCallback

class QuanziSubscriber(
        private val presenter: QuanziPresenter
) : ErrorAwareCallback<SortBean>() {

    override fun onNext(r: SortBean) {
        presenter.viewOf()?.onSortLoaded(r)
    }


    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.viewOf()?.onError(e.toString())
    }
}
