/*
 * Receives the center info response for CenterPresenter and shows either the data or the empty
 * state on the attached view.
 */
package com.brasanix.personal.presenter

import com.miteria.common.function.BaseObserver
import com.miteria.common.utils.FileLogger
import com.brasanix.personal.entry.CenterInfoData

class CenterInfoSubscriber internal constructor(private val presenter: CenterPresenter?) : BaseObserver<CenterInfoData>() {
    /**
     * The payload goes to the view as is, even when null, and the base onNext is not called here.
     */
    override fun onNext(data: CenterInfoData?) {
        if (null != presenter) {
            presenter.attachedView?.showCenterInfoRefresh(data)
        }
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        // A failure also writes a fixed verbose log line before the empty state is shown.
        FileLogger.verbose("Tobin","失败")
        if (null != presenter) {
            presenter.attachedView?.showCenterEmpty()
        }
    }
}
