/*
 * Hands version data to the attached view after BaseObserver's own onNext. An error with a message
 * is reported to the view along with showError(MainPopupView.privacyFlag). An error without a
 * message reaches only BaseObserver.
 */
package com.zallalin.smthealth.presenter

import com.miteria.common.function.BaseObserver
import com.brasanix.personal.entry.VersionUpdateData
import com.zallalin.smthealth.popup.MainPopupView

class VersionUpdateSubscriber(private val presenter: MainPresenter) : BaseObserver<VersionUpdateData>() {

    override fun onNext(data: VersionUpdateData?) {
        super.onNext(data)
        presenter.attachedView()?.onVersionUpdate(data!!)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        e?.message?.let {
            presenter.attachedView()?.onError(it)
            presenter.attachedView()?.showError(MainPopupView.privacyFlag)
        }
    }
}
