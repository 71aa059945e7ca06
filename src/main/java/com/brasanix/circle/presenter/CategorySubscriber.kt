/*
 * Delivers fetched category data to the flag presenter's view, or the error's string form when the
 * request fails; a null view is skipped.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.ZmhSelectCategoryData

class CategorySubscriber(private val presenter : FlagPresenter) : ErrorAwareCallback<ZmhSelectCategoryData>() {

    override fun onNext(data: ZmhSelectCategoryData) {
        presenter.view?.showCategories(data)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.view?.onError("$e")
    }
}
