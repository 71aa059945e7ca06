/*
 * Logs that fetching the group review status succeeded and passes result.applyStatus to the
 * GroupPresenter view's checkLogin. On error it dismisses the loading indicator, shows a
 * network-error toast and logs the failure.
 */
package com.brasanix.circle.presenter

import com.miteria.common.utils.FileLogger
import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.GroupApplyBean
import com.zallalin.mitao.network.net.loading.ToastUtils

class GroupApplyStatusObserver internal constructor(private val presenter: GroupPresenter) : ErrorAwareCallback<GroupApplyBean>() {

    override fun onNext(value: GroupApplyBean) {
        FileLogger.verbose("DaLongIM", "获取群审核状态成功")
        // The !! throws NullPointerException from onNext when result or applyStatus is null.
        presenter.viewOf()?.checkLogin(value?.result?.applyStatus!!)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.viewOf()?.dismissLoading()
        ToastUtils.showToast("网络异常")
        FileLogger.verbose("DaLongIM", "获取群审核状态失败")
    }
}
