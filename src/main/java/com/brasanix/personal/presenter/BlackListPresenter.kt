/*
 * Starts the blacklist requests for the current user, read from the stored userID value, and hands
 * each response to an observer that reaches the view through getView.
 */
package com.brasanix.personal.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.personal.mvp.view.BlackListView
import com.brasanix.personal.repository.BlackListRepository
import com.brasanix.tools.request.RequestParamUtils
import com.brasanix.tools.prefs.ToolSpUtils

class BlackListPresenter : BasePresenter<BlackListRepository, BlackListView>() {

    // gives the observers access to the protected view
    fun getView(): BlackListView? = mView

    fun loadBlackList(page: Int) {
        val mParams: MutableMap<String, Any> = mutableMapOf()
        mParams["userId"] = ToolSpUtils.getString("userID")
        mParams["page"] = page
        // Asks for a fixed limit of 20 entries, and the page number is passed as given.
        mParams["limit"] = 20
        toSubscribe(mModel?.getBlackList(mParams), BlackListObserver(this))
    }

    fun toggleBlacklist(starUserid: String, position: Int) {
        val params: Map<String, Any> = RequestParamUtils.getRequestParams("targetUserId", starUserid,"status", 2, "userId", ToolSpUtils.getString("userID"))
        // The observer keeps position so the result can be matched to the toggled list row.
        toSubscribe(mModel?.getBlackListStatus(params), BlackListToggleObserver(this, position))
    }

}
