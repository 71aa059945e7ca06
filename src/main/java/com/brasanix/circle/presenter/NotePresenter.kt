/*
 * Sends note requests through CircleSearchRepository: paged search, like, community lookup and
 * removal. The like and removal calls carry the row position into their observers so the view can
 * update that row, while the lookup uses NoteQueryCallback, which gets no reference to this
 * presenter.
 */
package com.brasanix.circle.presenter

import android.text.TextUtils
import com.miteria.common.baseUI.BasePresenter
import com.brasanix.circle.model.CircleSearchRepository
import com.brasanix.circle.view.NoteSearchView
import com.brasanix.tools.request.ParamsBuilder
import com.brasanix.tools.prefs.AppPrefs

class NotePresenter : BasePresenter<CircleSearchRepository,NoteSearchView>(){
    // Gives this presenter's observers access to the attached view
    fun viewOf() = mView


    fun searchPosts(page:Int,content:String,communityId:String=""){
        // The cast to HashMap lets an optional key be added, and it throws ClassCastException if
        // build returns another map type. Pages hold 10 results.
        val params= ParamsBuilder.build("content",content,"page",page,"limit",10) as HashMap<String, Any>
        // With communityId left at its default, searchPosts(1, "cat") sends only content, page and
        // limit.
        if (!TextUtils.isEmpty(communityId)){
            params["communityId"]=communityId
        }
        toSubscribe(mModel?.querySearchCircles(params),SearchNotesObserver(this))
    }

    fun likeNote(appUserid:String,position: Int,id:String){
        val map= ParamsBuilder.build(
                "appUserid",appUserid,
                "id",id,"likeSrc","ANDROID"
        )
        toSubscribe(mModel?.querySearchIntegral(map),LikeObserver(this,position))
    }

    fun queryCommunity(id:String){
        val params= ParamsBuilder.build(
                "userId",AppPrefs.getString("userID"),"id",id
        )
        toSubscribe(mModel?.querySearchInfo(params),NoteQueryCallback())
    }


    fun removeNote(noteId:String,position: Int){
        val params= ParamsBuilder.build(
                "appUserid",AppPrefs.getString("userID"),
                "noteId",noteId // 帖子id
        )
        toSubscribe(mModel?.querySearchStatus(params),DeleteNoteObserver(this,position))
    }
}
