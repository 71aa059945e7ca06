/*
 * Passes the fans list response to showMyCare. On error the view gets the message, or the
 * throwable's text when the message is null.
 */
package com.brasanix.personal.presenter

import com.miteria.common.function.BaseObserver
import com.brasanix.personal.entry.MyCareData

class CareListObserver(private val presenter: FansPresenter) : BaseObserver<MyCareData>(){

    override fun onNext(data: MyCareData?) {
        presenter.getView()?.showMyCare(data!!)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        presenter.getView()?.onError(e?.message ?: e.toString())
    }

}
