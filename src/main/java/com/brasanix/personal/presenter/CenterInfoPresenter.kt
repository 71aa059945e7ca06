/*
 * Requests the center info for the uid kept in preferences, and lets CenterInfoCallback report the
 * reply.
 */
package com.brasanix.personal.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.personal.mvp.view.CenterInfoView
import com.brasanix.personal.repository.CenterInfoRepository
import com.brasanix.tools.prefs.AppPrefs
import java.util.HashMap

class CenterInfoPresenter : BasePresenter<CenterInfoRepository, CenterInfoView>(){

    // Gives this presenter's observers access to the attached view
    fun view(): CenterInfoView? = mView

    fun loadCenterInfo(){
        var params = HashMap<String,Any>()
        // The uid is read from the globalUid preference at call time, not cached in the presenter.
        params.put("uid", AppPrefs.getString("globalUid"))
        toSubscribe(mModel?.getCenterInfo(params),CenterInfoCallback(this))
    }
}
