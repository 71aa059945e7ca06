/*
 * Forwards the CareLiveData response to showCareLive after the base observer's onNext. Any error
 * shows one fixed message, not the error's own text.
 */
package com.brasanix.personal.presenter

import com.miteria.common.function.BaseObserver
import com.brasanix.personal.entry.CareLiveData

class CareLiveObserver(private val presenter: CareLivePresenter) : BaseObserver<CareLiveData>() {

    override fun onNext(data: CareLiveData?) {
        super.onNext(data)
        presenter.view()?.showCareLive(data!!)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        presenter.view()?.onError("数据异常")
    }


}
