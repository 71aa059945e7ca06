/*
 * Delivers the blacklist page response to the presenter's view. A null response is dropped, and an
 * error shows its message or an empty string.
 */
package com.brasanix.personal.presenter

import com.miteria.common.function.BaseObserver
import com.brasanix.personal.entry.BlackListData

class BlackListObserver(private val presenter: BlackListPresenter) : BaseObserver<BlackListData>() {

    override fun onNext(data: BlackListData?) {
        data ?: return
        presenter.getView()?.showBlackList(data.result)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        presenter.getView()?.onError(e?.message ?: "")
    }

}
