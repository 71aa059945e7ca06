/*
 * Shows the StatisticInfoBean from StatisticPresenter.loadStatistics through showStatistics. After
 * the base error handling, any failure is passed to showStatisticsError, and nothing reaches the
 * view once getView returns null.
 */
package com.brasanix.question_answer.presenter

import com.brasanix.question_answer.api.ErrorHandlingObserver
import com.brasanix.question_answer.bean.StatisticInfoBean

class StatisticObserver constructor(presenter: StatisticPresenter) :
        ErrorHandlingObserver<StatisticInfoBean>() {

    private val presenter = presenter

    override fun onNext(t: StatisticInfoBean) {
        presenter.getView()?.showStatistics(t)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.getView()?.showStatisticsError(e)
    }
}
