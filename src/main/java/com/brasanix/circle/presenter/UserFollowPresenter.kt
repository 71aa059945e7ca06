/*
 * Loads one page of the recommendation list and submits follow changes. Each call builds a
 * parameter map and runs it through toSubscribe with a subscriber that reports back through
 * getView.
 */
package com.brasanix.circle.presenter

import android.text.TextUtils
import com.miteria.common.baseUI.BasePresenter
import com.brasanix.circle.model.CommendRequest
import com.brasanix.circle.view.CommendView
import com.brasanix.tools.params.ParamsBuilder
import com.brasanix.tools.prefs.AppPrefs

class UserFollowPresenter : BasePresenter<CommendRequest, CommendView>(){

    // Gives the subscribers of this presenter access to the attached view
    fun getView() = mView

    fun loadInterestPage(page:Int,interestId:String){
        // Each page holds 10 items and focus is fixed at 0; the map is cast so the interest key
        // can be added afterwards.
        val param = ParamsBuilder.build("page",page,"focus",0,"limit",10) as HashMap
        // An empty interestId means no interest filter, so the key is not sent.
        if (!TextUtils.isEmpty(interestId)){
            param.put("interest_id",interestId)
        }
        toSubscribe(mModel?.getCommendList(param),CommendReplySubscriber(this))
    }




    fun followUser(starUserid:String,isCancel:String , position:Int){
        // The current user from AppPrefs is always the follower, and the position goes to the
        // subscriber with the request.
        val param = ParamsBuilder.build("starUserid", starUserid,"followerUserid", AppPrefs.getString("userID"),"isCancel",isCancel)
        toSubscribe(mModel?.submitFollowStatus(param),CommendLikeSubscriber(this,position))
    }
}
