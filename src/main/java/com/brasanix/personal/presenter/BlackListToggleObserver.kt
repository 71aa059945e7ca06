package com.brasanix.personal.presenter

import com.google.gson.r
import com.miteria.common.function.BaseObserver

/**
 * position is passed back on both success and failure, so the view can update that entry.
 */
class BlackListToggleObserver(private val presenter: BlackListPresenter, private val position: Int) : BaseObserver<r>() {

    override fun onError(e: Throwable?) {
        super.onError(e)
        presenter.getView()?.showBlackListError(position)
    }

    override fun onNext(response: r?) {
        presenter.getView()?.showUnblockResult(position)
    }
}
