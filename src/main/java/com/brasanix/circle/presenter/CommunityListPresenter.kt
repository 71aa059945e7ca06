/*
 * Drives a paged community list on top of ListPresenter and lets the user remove a community. A
 * removal sends the stored userID with the community ID and reports through
 * DeleteCommunityObserver, which keeps the row position.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.bean.CircleListBean
import com.brasanix.circle.middleUI.list.ListPresenter
import com.brasanix.circle.model.CommunityListRequest
import com.brasanix.circle.view.CommunityListView
import com.brasanix.tools.request.ParamsBuilder
import com.brasanix.tools.prefs.AppPrefs

/**
 * 获取社区列表
 */
class CommunityListPresenter : ListPresenter<CommunityListRequest, CommunityListView,CircleListBean.ResultBean>(){
    // Gives this presenter's observers access to the attached view
    fun viewOf() = mView


    fun removeCommunity(communityId:String,position:Int){
        val map= ParamsBuilder.build(
                "appUserid", AppPrefs.getString("userID"),"communityId",communityId
        )
        toSubscribe(mModel?.fetchCircleDetails(map),DeleteCommunityObserver(this,position))

    }

    /**
     * Supplies the query for each page: the stored userID, the requested page and a fixed limit of
     * 10 per page.
     */
    override fun buildParams(page: Int): Map<String, Any> {
        return ParamsBuilder.build(
                "appUserid", AppPrefs.getString("userID"),"page",page,"limit",10
        )
    }
}
