/*
 * Loads a paged fan list, toggles following and fetches a read count for a FansView. Each request
 * is paired with an observer built on this presenter.
 */
package com.brasanix.personal.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.personal.mvp.view.FansView
import com.brasanix.personal.repository.NewsFansRepository
import com.brasanix.tools.request.ParamsBuilder
import com.brasanix.tools.prefs.AppPrefs

class StarPresenter : BasePresenter<NewsFansRepository, FansView>() {
    // Gives this presenter's observers access to the attached view
    fun view(): FansView? = mView

    fun loadStarList(page:Int,pageSize:Int){
        toSubscribe(mModel?.getNewsFans(page,pageSize),NewsFansObserver(this))
    }

    fun follow(starUserid:String,isCancel:Int){
        // The follower is the stored userID preference. isCancel is sent with the request and is
        // also kept by NewsFansToggleObserver.
        var paramsList=ParamsBuilder.build("starUserid",starUserid,"followerUserid",AppPrefs.getString("userID"),"isCancel",isCancel)
        toSubscribe(mModel?.saveFollowStatus(paramsList),NewsFansToggleObserver(this,isCancel))
    }

    /**
     * Uses getReadCount on this presenter's own repository, and the reply is answered by
     * ReadCountObserver.
     */
    fun loadMessages(msgType:String){
        toSubscribe(mModel?.getReadCount(msgType),ReadCountObserver(this))
    }
}
