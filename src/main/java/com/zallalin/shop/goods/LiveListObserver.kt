/*
 * Sends the live list requested by LivePresenter.loadLiveList to the view; an error reaches the
 * view only when it has a message.
 */
package com.zallalin.shop.goods

import com.miteria.common.function.BaseObserver
import com.brasanix.circle.bean.LiveListBean

class LiveListObserver(
        private val presenter: LivePresenter
) : BaseObserver<LiveListBean>() {
    override fun onNext(data: LiveListBean?) {
        LivePresenter.viewOf(presenter)?.showLiveList(data!!)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        e?.message?.let {
            LivePresenter.viewOf(presenter)?.onError(it)
        }
    }
}
