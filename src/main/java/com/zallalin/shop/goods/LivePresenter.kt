/*
 * Drives a LiveView. It loads the live list and the live authority for the user ID stored in
 * AppPrefs, and it loads the goods sold in one live item page by page, each request through its
 * own observer.
 */
package com.zallalin.shop.goods

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.circle.bean.LiveListBean
import com.zallalin.shop.callback.LiveView
import com.zallalin.shop.data.repository.LiveRepository
import com.brasanix.tools.prefs.AppPrefs

class LivePresenter : BasePresenter<LiveRepository, LiveView>() {

    fun loadLiveList() {
        val userID = AppPrefs.getString("userID")
        toSubscribe(mModel?.getLiveList(userID), LiveListObserver(this))
    }

    fun loadAuthority() {
        val userID = AppPrefs.getString("userID")

        toSubscribe(
                mModel?.checkLiveAuthority(userID), AuthorityObserver(this))
    }

    fun loadSellGoods(page:Int, item: LiveListBean.ResultBean,liveUserId:String,isRefresh:Boolean) {
        val paramsLive = HashMap<String, Any>()
        // The seller comes from liveUserId, not from the stored user ID. The item and isRefresh
        // travel on to LiveSellObserver.
        paramsLive["appUserId"] = liveUserId
        paramsLive["liveId"] = "${item.id}"
        paramsLive["page"] = page
        paramsLive["limit"] = 20

        toSubscribe(mModel?.querySellGoods(paramsLive), LiveSellObserver(this,item,isRefresh))
    }

    companion object {
        @JvmStatic
        fun viewOf(presenter: LivePresenter?): LiveView? {
            return presenter?.mView
        }
    }
}
