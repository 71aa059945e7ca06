/*
 * Receives the groups info requested by CommunityJoinPresenter.loadJoinInfo and hands it to the
 * view's showGroups. Any error is reported as a network problem after the base class has handled
 * it.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.JoinCommunityBeforeGroupsInfoBean

class JoinInfoObserver(private val presenter: CommunityJoinPresenter) : ErrorAwareCallback<JoinCommunityBeforeGroupsInfoBean>() {
    override fun onNext(bean: JoinCommunityBeforeGroupsInfoBean) {
        CommunityJoinPresenter.viewOf(presenter)?.showGroups(bean)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        CommunityJoinPresenter.viewOf(presenter)?.onNetworkUnavailable()
    }
}
