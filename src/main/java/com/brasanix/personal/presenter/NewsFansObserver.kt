/*
 * Hands the NewsFansData response from StarPresenter to showFans. An error shows its message, or
 * the throwable's text when the message is null.
 */
package com.brasanix.personal.presenter

import com.miteria.common.function.BaseObserver
import com.brasanix.personal.entry.NewsFansData

class NewsFansObserver(private val presenter: StarPresenter) : BaseObserver<NewsFansData>() {

    override fun onNext(data: NewsFansData?) {
        super.onNext(data)
        presenter.view()?.showFans(data!!)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        presenter.view()?.onError(e?.message ?: e.toString())
    }

}
