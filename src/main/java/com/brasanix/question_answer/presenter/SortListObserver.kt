/*
 * Sends the SortBean from StatisticPresenter.loadSorts to showSort. Failures go only to the base
 * class, so the view is not told about them.
 */
package com.brasanix.question_answer.presenter

import com.fensato.www.bean.SortBean
import com.brasanix.question_answer.api.ErrorHandlingObserver

class SortListObserver constructor(presenter: StatisticPresenter) : ErrorHandlingObserver<SortBean>() {

    private val presenter = presenter

    override fun onNext(t: SortBean) {
        presenter.getView()?.showSort(t)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
    }
}
