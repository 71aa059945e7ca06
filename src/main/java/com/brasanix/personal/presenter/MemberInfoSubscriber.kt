/*
 * Shows member info loaded by MemberPresenter on its view, or forwards the failure message.
 */
package com.brasanix.personal.presenter

import com.miteria.common.function.BaseObserver
import com.brasanix.personal.entry.MemberInfoData

class MemberInfoSubscriber internal constructor(private val presenter: MemberPresenter?) : BaseObserver<MemberInfoData>() {

    override fun onNext(memberInfoData: MemberInfoData?) {
        super.onNext(memberInfoData)
        // The !! requires a payload; a null one throws before showMemberInfo.
        presenter?.attachedView?.showMemberInfo(memberInfoData!!)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        // Failures without a message reach only the base observer, not the view.
        e?.message?.let { presenter?.attachedView?.onError(it) }
    }
}
