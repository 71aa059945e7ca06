/*
 * Loads the current user's created and joined circles, sends follow requests and checks the user's
 * authority, taking the user id from AppPrefs for each request. Every request has its own
 * subscriber. The list and authority subscribers get this presenter and reach MyCircleView through
 * viewOf, while FollowTargetSubscriber is given no presenter.
 */
package com.brasanix.circle.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.circle.model.CommunityAuthorityRequest
import com.brasanix.circle.view.MyCircleView
import com.brasanix.tools.params.ParamsBuilder
import com.brasanix.tools.prefs.AppPrefs

class MyCirclePresenter : BasePresenter<CommunityAuthorityRequest, MyCircleView>() {

    fun loadList(page: Int = 1) {
        // page defaults to 1, and the limit of 10000 asks for up to that many circles in one page.
        val params = ParamsBuilder.build("page", page, "appUserid", AppPrefs.getString("userID"), "limit", 10000)
        toSubscribe(mModel?.fetchCommunityPage(params), CreatedCirclePageSubscriber(this))
    }

    fun loadCircleList(page: Int = 1) {
        val params = ParamsBuilder.build("page", page, "appUserid", AppPrefs.getString("userID"), "limit", 10000)
        // This uses the same parameters as loadList; only the model call and the subscriber
        // differ.
        toSubscribe(mModel?.fetchCommunityPageByType(params), CircleListPageSubscriber(this))
    }

    // The target type is sent as 0 for a user and 1 for anything else
    fun followTarget(id: String, type: String = "") {
        // For example, type "user" sends 0, while any other value, including the default, sends 1.
        val params = ParamsBuilder.build("appUserid", AppPrefs.getString("userID"), "targetId", id, "type", if (type == "user") 0 else 1)
        toSubscribe(mModel?.fetchCommunityRaw(params), FollowTargetSubscriber())}

    fun loadAuthority() {
        val params = ParamsBuilder.build("appUserid", AppPrefs.getString("userID"))
        toSubscribe(mModel?.fetchCommunityAuthority(params), InvitationAuthoritySubscriber(this))
    }

    companion object {
        // Gives the subscribers access to the presenter's view
        fun MyCirclePresenter.viewOf(): MyCircleView? = this.mView
    }
}
