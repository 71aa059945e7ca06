/*
 * Receives the list page from AskAnswerPresenter.loadByInterest and shows it through showList.
 * Failures run the base error handling and then reach showListError, and nothing happens once the
 * view is detached.
 */
package com.brasanix.question_answer.presenter

import com.brasanix.question_answer.api.ErrorHandlingObserver
import com.brasanix.question_answer.bean.ListItemUnifiedBeans

/**
 * 说明：
 *      列表数据的业务监听
 */
class UnifiedListObserver(presenter: AskAnswerPresenter) : ErrorHandlingObserver<ListItemUnifiedBeans>() {

    private val presenter = presenter

    override fun onNext(t: ListItemUnifiedBeans) {
        presenter.getView()?.showList(t)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.getView()?.showListError(e)
    }

}
