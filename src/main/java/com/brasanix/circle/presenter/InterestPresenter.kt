/*
 * Loads interest data in ascending order and routes the reply through an InterestInfoSubscriber,
 * which reaches the view via viewOf.
 */
package com.brasanix.circle.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.circle.model.InterestRequest
import com.brasanix.circle.view.InterestInfoView
import com.brasanix.tools.params.ParamsBuilder

class InterestPresenter : BasePresenter<InterestRequest, InterestInfoView>() {

    fun loadInterest() {
        // Only the sort type is sent, with no user id or page.
        val params = ParamsBuilder.build("type", "asc")
        toSubscribe(mModel?.fetchInterestInfo(params), InterestInfoSubscriber(this))
    }

    companion object {
        // Gives the subscribers access to the presenter's view
        fun InterestPresenter.viewOf(): InterestInfoView? = this.mView
    }
}
