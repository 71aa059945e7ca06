/*
 * Loads the invite-friends list. loadInviteFriends subscribes an InviteFriendObserver to mModel's
 * stream, and the observer reaches the view through getView, which returns mView as is.
 */
package com.brasanix.personal.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.personal.mvp.view.InviteFriendView
import com.brasanix.personal.repository.InviteFriendRepository

class InviteFriendPresenter : BasePresenter<InviteFriendRepository, InviteFriendView>() {

    fun getView(): InviteFriendView? = mView

    fun loadInviteFriends() {
        // Uses getInviteFriendsList; the result goes through InviteFriendObserver to the view.
        val observer = mModel?.getInviteFriendsList()
        val subscriber = InviteFriendObserver(this)
        toSubscribe(observer, subscriber)
    }
}
