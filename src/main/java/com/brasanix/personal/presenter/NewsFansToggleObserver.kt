package com.brasanix.personal.presenter

import com.google.gson.r
import com.miteria.common.function.BaseObserver

class NewsFansToggleObserver(private val presenter: StarPresenter, private val isCancel: Int) : BaseObserver<r>() {

    override fun onError(e: Throwable?) {
        super.onError(e)
        presenter.getView()?.onError(e?.message!!)
    }

    /**
     * The response is ignored; isCancel goes to showFansError so the view knows which request
     * finished.
     */
    override fun onNext(response: r?) {
        presenter.getView()?.showFansError(isCancel)
    }

}
