/*
 * Loads a page of followed anchors and sends follow requests for a CareLiveView. Each request gets
 * an observer that reports back through view().
 */
package com.brasanix.personal.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.personal.mvp.view.CareLiveView
import com.brasanix.personal.repository.CareAnchorRepository
import com.brasanix.tools.request.ParamsBuilder
import com.brasanix.tools.prefs.AppPrefs

class CareLivePresenter : BasePresenter<CareAnchorRepository, CareLiveView>() {
    // Gives this presenter's observers access to the attached view
    fun view(): CareLiveView? = mView

    fun loadFollowPage(page:String,appUserid:String){
        toSubscribe(mModel?.getCareAnchors(page,appUserid),CareLiveObserver(this))
    }

    fun follow(starUserid:String,isCancel:Int){
        // The follower id is read from the stored userID preference each time, and isCancel is
        // sent unchanged.
        var paramsList= ParamsBuilder.build("starUserid",starUserid,"followerUserid",AppPrefs.getString("userID"),"isCancel",isCancel)
        // The same isCancel is kept in FollowCallback, so the reply handler knows which flag this
        // request carried.
        toSubscribe(mModel?.saveFollow(paramsList),FollowCallback(this,isCancel))
    }
}
