/*
 * Builds the request maps for liking, following, loading note detail, publishing and loading a
 * profile, and runs each through toSubscribe with its own subscriber. The current user id is read
 * from AppPrefs on each call rather than stored. Subscribers that take this presenter report back
 * through getView.
 */
package com.brasanix.circle.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.circle.model.ExtraRequest
import com.brasanix.circle.view.NoteActionView
import com.brasanix.tools.params.ParamsBuilder
import com.brasanix.tools.prefs.AppPrefs

class NoteActionPresenter : BasePresenter<ExtraRequest,NoteActionView>(){

    // Gives the subscribers of this presenter access to the attached view
    fun getView() = mView

    fun likeNote(appUserid:String,position:Int,id:String){
        val param = ParamsBuilder.build("appUserid", appUserid,"id",id,"likeSrc","ANDROID")
        // The list position is stored by the subscriber as its page and returned with the result.
        toSubscribe(mModel?.fetchIntegralInfo(param),LikeIntegralSubscriber(this,position))
    }
    fun followUser(starUserid:String,isCancel:String,position:Int,count:Int){
        // The current user is always the follower, and isCancel is passed through as the caller's
        // string.
        val param = ParamsBuilder.build("starUserid", starUserid,"followerUserid",AppPrefs.getString("userID"),"isCancel",isCancel)
        toSubscribe(mModel?.submitFollow(param),FollowIntegralSubscriber(this,position,count))
    }


    fun loadNoteDetail(noteId:String,position:Int){
        val param = ParamsBuilder.build("appUserid",AppPrefs.getString("userID"),"noteId",noteId)
        toSubscribe(mModel?.fetchFollowInfo(param),NoteActionSubscriber(this,position))
    }
    fun publishNote(content:String,page:Int,noteInterestRelationList:IntArray){
        // Besides the content, the request fixes isRecommend at 1 and the page size at 10, and
        // uses the caller's page.
        val param = ParamsBuilder.build("content",content,"noteInterestRelationList",noteInterestRelationList,
            "userId",AppPrefs.getString("userID"),"isRecommend",1,"page",page,"limit",10) as HashMap
        toSubscribe(mModel?.fetchRecommendedList(param),PublishNoteSubscriber(this))
    }
    fun loadUserProfile(id:String){
        val param = ParamsBuilder.build("userId",AppPrefs.getString("userID"),"id",id)
        // The subscriber is created without this presenter.
        toSubscribe(mModel?.fetchStatus(param),UserProfileSubscriber())
    }
}
