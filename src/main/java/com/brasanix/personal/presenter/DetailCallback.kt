/*
 * Shows the detail data from ActivityListPresenter and reports errors to its view.
 */
package com.brasanix.personal.presenter

import com.miteria.common.function.BaseObserver
import com.brasanix.personal.entry.DetailData

class DetailCallback(private val presenter: ActivityListPresenter) : BaseObserver<DetailData>() {
    override fun onNext(t: DetailData?) {
        super.onNext(t)
        presenter.view()?.showDetail(t!!)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        // orEmpty makes sure the view hears of every error, even one whose message is null.
        presenter.view()?.onError(e?.message.orEmpty())
    }
}
