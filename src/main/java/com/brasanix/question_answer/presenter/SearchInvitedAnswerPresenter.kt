/*
 * Loads invite pages and sends invites for a question. Each call builds a parameter map, calls
 * InviteRecordModel, and subscribes an observer that reaches the InviteDetailView through getView.
 */
package com.brasanix.question_answer.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.question_answer.model.InviteRecordModel
import com.brasanix.question_answer.view.InviteDetailView
import com.brasanix.tools.params.ParamsBuilder
import com.brasanix.tools.prefs.AppPrefs

class SearchInvitedAnswerPresenter : BasePresenter<InviteRecordModel, InviteDetailView>() {

    /** 供Observer获取视图 */
    fun getView(): InviteDetailView? = mView

    /***
     * 分页加载邀请列表
     */
    fun loadInvites(page: Int = 1, nickName: String, questionId: String, limit: Int = 10) {
        // nickName and questionId have no defaults, so page and limit keep their defaults only
        // when named arguments are used. For example, loadInvites(nickName = "a", questionId =
        // "q") sends page=1 and limit=10.
        val map = ParamsBuilder.getRequestParams("page", page, "limit", limit, "nickName", nickName,
                "questionId", questionId) as HashMap<String, Any>

        toSubscribe(mModel?.getInviteDetails(map), SearchInviteListObserver(this))
    }

    fun sendInvite(beInvite: String, businessId: String, position: Int) {
        // The stored user id fills both userId and inviter.
        val map = ParamsBuilder.getRequestParams("userId", AppPrefs.getString("userID"),
                "inviter", AppPrefs.getString("userID"), "beInvite", beInvite,
                "businessType", 0, "businessId", businessId) as HashMap<String, Any>

        toSubscribe(mModel?.getInviteResult(map), IndexedStringSubscriber(this, position))
    }
}
