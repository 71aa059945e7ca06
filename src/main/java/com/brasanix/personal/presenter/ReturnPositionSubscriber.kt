/*
 * Returns a center reply to CenterPresenter's view together with the position fixed at creation,
 * or logs the failure and shows the empty state.
 */
package com.brasanix.personal.presenter

import com.miteria.common.function.BaseObserver
import com.miteria.common.utils.FileLogger
import com.brasanix.personal.entry.ReturnData

class ReturnPositionSubscriber internal constructor(private val presenter: CenterPresenter?, private val position: Int) : BaseObserver<ReturnData>() {
    override fun onNext(data: ReturnData?) {
        // data may be null and is passed on without a check; the base onNext is not called.
        if (null != presenter) {
            presenter.attachedView?.showCenterReturn(data, position)
        }
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        // A failure writes a fixed verbose log line before the empty state is shown.
        FileLogger.verbose("Tobin","失败")
        if (null != presenter) {
            presenter.attachedView?.showCenterEmpty()
        }
    }

}
