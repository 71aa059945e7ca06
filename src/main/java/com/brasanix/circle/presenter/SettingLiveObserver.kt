/*
 * Shows the live settings returned for LivePresenter.loadLiveSettings and, when the request fails,
 * puts the view into its empty state via onEmpty.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.SettingLiveBean

class SettingLiveObserver(val presenter: LivePresenter) : ErrorAwareCallback<SettingLiveBean>() {
    override fun onNext(bean: SettingLiveBean) {
        presenter.view?.showSettings(bean)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.view?.onEmpty()
    }
}
