/*
 * Builds the request maps for the category note list and for liking a note, and hands each to
 * toSubscribe with its own subscriber. The current user id always comes from AppPrefs, except in
 * likeNote, where the caller passes it in.
 */
package com.brasanix.circle.presenter

import android.util.Log
import com.miteria.common.baseUI.BasePresenter
import com.brasanix.circle.model.RecommendedRequest
import com.brasanix.circle.view.NoteView
import com.brasanix.tools.params.ParamsBuilder
import com.brasanix.tools.prefs.AppPrefs

class CategoryNoteListPresenter : BasePresenter<RecommendedRequest, NoteView>() {

    // Gives the subscribers of this presenter access to the attached view
    fun getView() = mView

    fun queryNotesByCategory(categoryId:String,sortType:String,interestId:String?,page:Int){
        val param = HashMap<String,Any>()
        param.put("appUserid", AppPrefs.getString("userID"))
        param.put("modelFlag",categoryId)
        // When interestId is null the key is left out entirely rather than sent empty.
        if(interestId !=null) {
            Log.e("queryNoteListByCategory", "interestId = $interestId")
            param.put("interestId", interestId)
        }
        param.put("sortType", sortType)
        // Pages are fixed at 10 items, so page 3 asks for items 21 to 30 if the server pages from
        // 1.
        param.put("page", page)
        param.put("limit", 10)
        toSubscribe(mModel?.fetchRecommended(param),RecommendedNotesSubscriber(this))
    }

    fun likeNote(appUserid:String,position:Int,id:String){
        val param = ParamsBuilder.build("appUserid", appUserid,"id",id,"likeSrc","ANDROID")
        // The list position goes to the subscriber, which hands it back to the view together with
        // the result.
        toSubscribe(mModel?.fetchIntegral(param),LikeNoteSubscriber(this,position))
    }

    fun loadMyNotes(id:String){
        val param = ParamsBuilder.build("userId",AppPrefs.getString("userID"),"id",id)
        // The subscriber is created without this presenter.
        toSubscribe(mModel?.fetchRecommendationRaw(param),LoadNotesSubscriber())
    }

}
