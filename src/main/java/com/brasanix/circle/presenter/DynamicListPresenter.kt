/*
 * Requests one page of the signed-in user's dynamic list, ten items per page; PagedListObserver
 * shows the page, or stops the refresh indicator on failure.
 */
package com.brasanix.circle.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.circle.model.DynamicListRequest
import com.brasanix.circle.view.DynamicListView
import com.brasanix.tools.util.ParamsBuilder
import com.brasanix.tools.prefs.AppPrefs

class DynamicListPresenter : BasePresenter<DynamicListRequest, DynamicListView>() {
    // Gives this presenter's observers access to the attached view
    fun viewOf() = mView

    //动态列表
    fun loadDynamicList(page: Int) {
        // userID is read from AppPrefs at call time, so each page uses the current login.
        val paramsBuilder: Map<String, Any> = ParamsBuilder.params("appUserid", AppPrefs.getString("userID"), "page", page, "limit", 10)
        toSubscribe(mModel?.fetchCircleList(paramsBuilder), PagedListObserver(this))
    }
}
