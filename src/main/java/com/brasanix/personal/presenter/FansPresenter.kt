/*
 * Loads a page of the fans list, changes one follow and refreshes follow status. Each call goes
 * through the model with its own observer, which reaches the view via getView.
 */
package com.brasanix.personal.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.personal.mvp.view.MyCareView
import com.brasanix.personal.repository.FollowRepository
import com.brasanix.tools.request.RequestParamUtils
import com.brasanix.tools.prefs.ToolSpUtils

class FansPresenter : BasePresenter<FollowRepository, MyCareView>() {

    // gives the observers access to the protected view
    fun getView(): MyCareView? = mView

    fun loadFansList(appUserid: String, page: Int, limit: Int) {
        toSubscribe(mModel?.getMyCare(appUserid, page, limit), CareListObserver(this))
    }

    fun toggleFans(starUserid: String, isCancel: Int) {
        // The current user, read from the stored userID, is sent as followerUserid. isCancel is
        // passed through unchanged and is also handed to the observer.
        val params: Map<String, Any> = RequestParamUtils.getRequestParams("starUserid", starUserid, "followerUserid", ToolSpUtils.getString("userID"), "isCancel", isCancel)
        toSubscribe(mModel?.saveFollow(params), CareToggleObserver(this, isCancel))
    }

    fun refreshFans() {
        toSubscribe(mModel?.getFollowStatus(), CareIgnoreObserver(this))
    }

}
