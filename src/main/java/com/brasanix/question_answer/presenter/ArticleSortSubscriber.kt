/*
 * Passes the category list from ArticlePresenter.loadSorts to the view; on error only the base
 * observer's handling runs, and the view is not told.
 */
package com.brasanix.question_answer.presenter

import com.fensato.www.bean.SortBean
import com.brasanix.question_answer.api.ErrorHandlingObserver

class ArticleSortSubscriber(private val presenter: ArticlePresenter) :
    ErrorHandlingObserver<SortBean>() {
    override fun onNext(t: SortBean) {
        presenter.view?.showQuestionSort(t)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
    }


}
