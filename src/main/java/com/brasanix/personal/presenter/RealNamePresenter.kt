/*
 * Submits a name and ID card number for the stored user and sends the JSON reply to
 * RealNameObserver.
 */
package com.brasanix.personal.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.personal.mvp.view.RawJsonView
import com.brasanix.personal.repository.StatusRepository
import com.brasanix.tools.prefs.ToolSpUtils

class RealNamePresenter : BasePresenter<StatusRepository, RawJsonView>() {

    // gives the observers access to the protected view
    fun getView(): RawJsonView? = mView

    fun submitRealName(idCard: String, name: String) {
        val params: HashMap<String, String?> = HashMap()
        // Keyed by the stored im_userID value rather than userID. The map's nullable values accept
        // whatever getString returns.
        params["imUserId"] = ToolSpUtils.getString("im_userID")
        params["name"] = name
        params["idCard"] = idCard
        toSubscribe(mModel?.submitStatus(params), RealNameObserver(this))
    }


}
