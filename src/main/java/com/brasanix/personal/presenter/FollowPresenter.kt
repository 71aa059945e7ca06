/*
 * Loads a page of the care list from MyCareRepository and sends follow changes. Each result is
 * routed to an observer that calls the FollowView.
 */
package com.brasanix.personal.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.personal.mvp.view.FollowView
import com.brasanix.personal.repository.MyCareRepository
import com.brasanix.tools.request.RequestParamUtils
import com.brasanix.tools.prefs.ToolSpUtils

class FollowPresenter : BasePresenter<MyCareRepository, FollowView>() {

    // gives the observers access to the protected view
    fun getView(): FollowView? = mView

    fun loadCareList(appUserid: String, page: Int, limit: Int) {
        toSubscribe(mModel?.getMyCare(appUserid, page, limit), MyCareObserver(this))
    }

    fun toggleFollow(starUserid: String, isCancel: Int) {
        // followerUserid is always the stored userID, so only the current user's follow changes
        // here. isCancel travels on to the observer.
        val params: Map<String, Any> = RequestParamUtils.getRequestParams("starUserid", starUserid, "followerUserid", ToolSpUtils.getString("userID"), "isCancel", isCancel)
        toSubscribe(mModel?.saveFollowStatus(params), FollowToggleObserver(this, isCancel))
    }

}
