/*
 * Forwards the live-room requests to the held api, one observable per call with host type 4, and
 * never subscribes itself. Most methods take a parameter map and yield a raw JsonObject;
 * getLiveShowInfo, jinYan, querySellGoods, queryLikeLive and initHot return typed beans.
 */
package com.android.live.mvp.model

import com.android.live.bean.InitJinYan
import com.android.live.bean.LiveDetailBean
import com.android.live.bean.PushBean
import com.android.live.bean.SellGoodsBean
import com.android.live.http.BaseApiService
import com.google.gson.JsonObject
import com.miteria.common.baseUI.ApiHolder

import io.reactivex.Observable

class LiveShowModel : ApiHolder<BaseApiService>() {

    override fun getHostType(): Int {
        return 4
    }

    fun getLiveShowInfo(params:Map<String,Any>):Observable<LiveDetailBean>{
        return api?.getLiveShowInfo(params)!!
    }

    /*关注*/
    fun follow(params:Map<String,Any>):Observable<JsonObject>{
        // Backed by saveFollowStatus on the api, so the method name here differs from the endpoint
        // name.
        return api?.saveFollowStatus(params)!!
    }
    /*分享*/
    fun shareLive(params: Map<String, Any>) : Observable<JsonObject> {
        return api?.shareLive(params)!!
    }
    /*进入直播间*/
    fun entryLive(params: Map<String, Any>) : Observable<JsonObject> {
        return api?.entryLive(params)!!
    }
    /*退出直播间*/
    fun exitLive(params: Map<String, Any>) : Observable<JsonObject> {
        return api?.exitLive(params)!!
    }

    fun jinYan(params:Map<String,Any>):Observable<InitJinYan>{
        return api?.initJinYan(params)!!
    }

    fun querySellGoods(params: Map<String, Any>) : Observable<SellGoodsBean> {
        return api?.querySellGoods(params)!!
    }


    fun saveLikeLive(params: Map<String, Any>) : Observable<JsonObject> {
        return api?.saveLikeLive(params)!!
    }

    fun queryLikeLive(params: Map<String, Any>) : Observable<PushBean> {
        return api?.queryLikeLive(params)!!
    }

    /**
     * initHot calls getHot and, like queryLikeLive, yields PushBean rather than JsonObject.
     */
    fun initHot(params: Map<String, Any>) : Observable<PushBean> {
        return api?.getHot(params)!!
    }


    fun reportLive(params: Map<String, Any>) : Observable<JsonObject> {
        return api?.reportLive(params)!!
    }


    fun deleteLive(params: Map<String, Any>) : Observable<JsonObject> {
        // Forwards to the api's deletePush, not to a method named deleteLive.
        return api?.deletePush(params)!!
    }


    fun startYuPush(params: Map<String, Any>) : Observable<JsonObject> {
        return api?.startYuPush(params)!!
    }


}
