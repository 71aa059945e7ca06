/*
 * Manages a community's member list through the MemberRequest model. It supports paged loading
 * with optional filters, ownership transfer and admin assignment. The two role changes carry the
 * list position so the view can act on that row, and their failures ask the view to retry.
 */
package com.brasanix.circle.presenter

import android.text.TextUtils
import com.miteria.common.baseUI.BasePresenter
import com.brasanix.circle.model.MemberRequest
import com.brasanix.circle.view.CommunityMemberView
import com.brasanix.tools.request.ParamsBuilder
import com.brasanix.tools.prefs.AppPrefs

/**
 * des:会圈成员列表管理
 */
class CommunityMemberPresenter : BasePresenter<MemberRequest, CommunityMemberView>() {
    fun loadMembers(communityId: String, page: Int, memberRole: String = "", userName: String = "") {
        // Loads 20 members per page.
        val params = ParamsBuilder.build("appUserid", AppPrefs.getString("userID"), "page", page,
                "limit", 20, "communityId", communityId)
        @Suppress("UNCHECKED_CAST")
        val map = params as HashMap<String, Any>
        // Empty memberRole or userName values, which are the defaults, leave that filter out. For
        // example, loadMembers(id, 1, userName = "x") sends page 1 and userName but no memberRole.
        if (!TextUtils.isEmpty(memberRole)) {
            map["memberRole"] = memberRole
        }
        if (!TextUtils.isEmpty(userName)) {
            map["userName"] = userName
        }
        toSubscribe(mModel?.fetchMembers(map), MembersObserver(this@CommunityMemberPresenter))
    }

    fun transferOwner(oldAppUserid: String, communityId: String, newAppUserid: String, newGlobalUid: String, position: Int) {
        // All four identifiers come from the caller; the stored current user id is not read here.
        val params = ParamsBuilder.build("oldAppUserid", oldAppUserid, "communityId", communityId,
                "newAppUserid", newAppUserid, "newGlobalUid", newGlobalUid)
        toSubscribe(mModel?.fetchMemberState(params), MemberRoleObserver(this@CommunityMemberPresenter, position))
    }

    fun setAdmin(communityId: String, adminAppUserid: String, position: Int) {
        // flag is always sent as false, and the acting user is the stored current user.
        val params = ParamsBuilder.build("adminAppUserid", adminAppUserid, "communityId", communityId,
                "appUserid", AppPrefs.getString("userID"), "flag", false)
        toSubscribe(mModel?.fetchMemberInfo(params), AdminRoleObserver(this@CommunityMemberPresenter, position))
    }

    companion object {
        /**
         * Returns null when no view is attached.
         */
        fun viewOf(presenter: CommunityMemberPresenter) = presenter.let { p -> p.mView }
    }
}
