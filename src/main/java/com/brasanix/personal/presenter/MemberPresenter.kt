/*
 * Loads member info and submits recharge requests through MemberInfoRepository.
 * MemberInfoSubscriber and RechargeSubscriber report the results to the view via attachedView.
 */
package com.brasanix.personal.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.personal.mvp.view.MemberInfoView
import com.brasanix.personal.repository.MemberInfoRepository

class MemberPresenter : BasePresenter<MemberInfoRepository, MemberInfoView>() {

    // mView is protected in the base presenter; subscribers read it through this
    internal val attachedView: MemberInfoView?
        get() = mView

    fun loadMemberInfo() {
        toSubscribe(mModel?.getMemberInfo(), MemberInfoSubscriber(this))
    }

    fun recharge(params: Map<String, Any>) {
        // params are passed to the repository unchanged; nothing is validated here.
        toSubscribe(mModel?.recharge(params), RechargeSubscriber(this))
    }

}
