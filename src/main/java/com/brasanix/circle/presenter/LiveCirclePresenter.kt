/*
 * Issues three requests through the LiveRequest model, each paired with its own observer that
 * reports to LiveCircleView: the live list, the circles selectable for a live, and the
 * create-authority check.
 */
package com.brasanix.circle.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.circle.model.LiveRequest
import com.brasanix.circle.view.LiveCircleView
import com.brasanix.tools.request.ParamsBuilder
import com.brasanix.tools.prefs.AppPrefs

class LiveCirclePresenter : BasePresenter<LiveRequest, LiveCircleView>(){
    // Gives this presenter's observers access to the attached view
    fun viewOf() = mView



    /**
     * The caller supplies the user ID here, unlike checkCreateAuthority, which reads it from
     * AppPrefs; the LinkedHashMap keeps keys in insertion order.
     */
    fun loadLiveList(userId:String){
        val params= LinkedHashMap<String, Any>()
        params["appUserId"]=userId
        toSubscribe(mModel?.fetchLiveList(params),LiveListObserver(this))
    }

    fun loadSelectableCircles(userId:String){
        val params= LinkedHashMap<String, Any>()
        params["appUserId"]=userId
        toSubscribe(mModel?.fetchLiveSelectCircles(params),LiveSelectObserver(this))

    }

    fun checkCreateAuthority(){
        val params=ParamsBuilder.build(
                "appUserid", AppPrefs.getString("userID")
        )
        toSubscribe(mModel?.fetchAuthorityCreate(params),CreateAuthorityObserver(this))
    }
}
