package com.zallalin.shop.goods

import com.miteria.common.function.BaseObserver
import com.zallalin.shop.bean.LiveListData

/**
 * Hands the live list to the view. Error messages are forwarded only when they are present.
 */
class LiveListObserver(
        private val presenter: LivePresenter
) : BaseObserver<LiveListData>() {
    override fun onNext(data: LiveListData?) {
        presenter.mView?.showLiveList(data!!)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        e?.message?.let {
            presenter.mView?.onError(it)
        }
    }
}
