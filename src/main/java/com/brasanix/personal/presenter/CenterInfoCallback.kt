/*
 * Passes center info from CenterInfoPresenter to showCenterInfo. No null check is made, so the
 * view may receive null.
 */
package com.brasanix.personal.presenter

import com.miteria.common.function.BaseObserver
import com.miteria.common.utils.FileLogger
import com.brasanix.personal.entry.CenterInfoData

class CenterInfoCallback(private val presenter: CenterInfoPresenter) : BaseObserver<CenterInfoData>() {
    override fun onNext(t: CenterInfoData?) {
        presenter.view()?.showCenterInfo(t)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        FileLogger.d("Aster","失败")
        // Any failure, whatever its message, is logged and then reported as loginError.
        presenter.view()?.loginError()
    }
}
