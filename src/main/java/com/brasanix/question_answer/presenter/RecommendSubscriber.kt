/*
 * Passes the recommended items from RecommendPresenter.loadRecommend to the view, and after the
 * base handling passes any error to it as well.
 */
package com.brasanix.question_answer.presenter

import com.brasanix.question_answer.api.ErrorHandlingObserver
import com.brasanix.question_answer.bean.ListItemUnifiedBeans

class RecommendSubscriber(private val presenter: RecommendPresenter) :
    ErrorHandlingObserver<ListItemUnifiedBeans>() {
    override fun onNext(t: ListItemUnifiedBeans) {
        presenter.view?.showItemList(t)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)

        presenter.view?.showItemListError(e)
    }
}
