/*
 * Loads the invitation screen's data: the top summary, the invite rules, the invite info and a
 * paged list of the user's invitations. Each method asks mModel for a stream and passes it to
 * toSubscribe together with a matching observer. That observer reports back through getView. The
 * top summary and the invitation list both read the saved token from AppPrefs.
 */
package com.brasanix.personal.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.personal.mvp.view.InvitationView
import com.brasanix.personal.repository.InvitationRepository
import com.brasanix.tools.prefs.AppPrefs

class InvitationPresenter : BasePresenter<InvitationRepository, InvitationView>() {

    fun getView(): InvitationView? = mView

    fun loadInvitationTop() {
        // mRxManage is cleared before subscribing; loadInviteRules and refreshAfterSuccess do not clear
        // it.
        mRxManage.clear()
        val token = AppPrefs.getString("token")
        val observer = mModel?.getInvitationTop(token)
        val subscriber = InvitationTopObserver(this)
        toSubscribe(observer, subscriber)
    }

    fun loadInviteRules() {
        // actionCode is fixed to INVITE_FRIENDS, the same value BannerPresenter sends as its
        // banner position.
        val params = HashMap<String, Any>()
        params["actionCode"] = "INVITE_FRIENDS"
        val observer = mModel?.getInviteRules(params)
        val subscriber = InviteRuleObserver(this)
        toSubscribe(observer, subscriber)
    }

    /**
     * Runs once the poster's storage permission is granted; the invite info opens the invite dialog.
     */
    fun refreshAfterSuccess() {
        val observer = mModel?.getInvitationInfo()
        val subscriber = InviteInfoObserver(this)
        toSubscribe(observer, subscriber)
    }

    fun loadMyInvitations(page: Int, limit: Int) {
        // Clears mRxManage before the page request, as loadInvitationTop does.
        mRxManage.clear()
        val token = AppPrefs.getString("token")
        // page and limit go in as Int values, so page 2 with limit 20 becomes token, page=2,
        // limit=20.
        val params = HashMap<String, Any>()
        params["token"] = token
        params["page"] = page
        params["limit"] = limit
        val observer = mModel?.getMyInvitation(params)
        val subscriber = MyInvitationObserver(this)
        toSubscribe(observer, subscriber)
    }
}
