/*
 * Forwards the outcome of CategoryPresenter's category query to that presenter's view, and drops
 * it when no view is attached.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.QueryCommunityCategoryBean

class CategoryListSubscriber(p: CategoryPresenter) : ErrorAwareCallback<QueryCommunityCategoryBean>() {
    private val presenter = p

    override fun onComplete() {
        super.onComplete()
    }

    override fun onNext(t: QueryCommunityCategoryBean) {
        presenter.getView()?.onCategoryQuerySuccess(t)
    }

    override fun onError(t: Throwable) {
        // The base error handling runs before the view is told, so it still runs when the view is
        // gone.
        super.onError(t)
        presenter.getView()?.showRequestError(t)
    }
}
