/*
 * Handles a user screen through PersonalDetailsRequest: loading another user's details, two
 * starring requests and a star-state query. Each call pairs one model request with an observer,
 * and starUser and queryStarState also pass the target user ID into theirs.
 */
package com.brasanix.circle.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.circle.model.PersonalDetailsRequest
import com.brasanix.circle.view.UserView
import com.brasanix.tools.request.ParamsBuilder
import com.brasanix.tools.prefs.AppPrefs

class UserStarPresenter : BasePresenter<PersonalDetailsRequest,UserView>(){
    // Gives this presenter's observers access to the attached view
    fun viewOf() = mView


    fun queryUserInfo(targetUserId:String){
        var params=ParamsBuilder.build("targetUserId",targetUserId)
        toSubscribe(mModel?.fetchPersonalDetails(params),PersonalDetailsObserver(this))
    }

    /**
     * Status is fixed at 2 and sent with the target and the stored userID, and CommunityIdObserver
     * is given starUserid as well.
     */
    fun starUser(starUserid:String){
        var params=ParamsBuilder.build(
                "targetUserId",starUserid,"status",2,"userId",AppPrefs.getString("userID")
        )
        toSubscribe(mModel?.updatePersonal(params),CommunityIdObserver(this,starUserid))
    }


    /**
     * Unlike starUser, this request names the pair starUserid and followerUserid and takes
     * isCancel from the caller as a string.
     */
    fun setStarState(starUserid: String,isCancel:String){
        val map= ParamsBuilder.build(
                "starUserid",starUserid,
                "followerUserid", AppPrefs.getString("userID"),
                "isCancel",isCancel
        )
        toSubscribe(mModel?.fetchFollowResult(map),IntegralObserver(this))
    }

    fun queryStarState(starUserid: String){
        var params=ParamsBuilder.build("targetUserId",starUserid,"userId",AppPrefs.getString("userID"))
        toSubscribe(mModel?.fetchPersonalRaw(params),StringResultObserver(this,starUserid))
    }
}
