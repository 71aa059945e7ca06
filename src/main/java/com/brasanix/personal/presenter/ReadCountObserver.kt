package com.brasanix.personal.presenter

import com.miteria.common.function.BaseObserver
import com.brasanix.personal.entry.ReadCountData

class ReadCountObserver(private val presenter: StarPresenter) : BaseObserver<ReadCountData>(){

    /**
     * A null response is skipped, and only its result field goes to showFansPage; errors never reach
     * the view.
     */
    override fun onNext(data: ReadCountData?) {
        data ?: return
        presenter.view()?.showFansPage(data.result)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
    }
}
