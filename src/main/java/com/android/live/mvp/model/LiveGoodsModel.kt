/*
 * Forwards three goods queries to the held api as observables of LiveGoodBean, with host type 4.
 */
package com.android.live.mvp.model

import com.android.live.bean.LiveGoodBean
import com.android.live.http.BaseApiService
import com.miteria.common.baseUI.ApiHolder

import io.reactivex.Observable

class LiveGoodsModel : ApiHolder<BaseApiService>(){

    override fun getHostType(): Int {
        return 4
    }
    fun searchGoods(params:Map<String,Any>):Observable<LiveGoodBean>{
        // Throws NullPointerException through !! when api is null; the map reaches the api
        // unchanged.
        return api?.searchGoods(params)!!
    }

    fun searchShopList(map:Map<String,Any>):Observable<LiveGoodBean>{
        return api?.searchShopList(map)!!
    }

    fun selectedGoods(params:Map<String,Any>):Observable<LiveGoodBean>{
        return api?.selectedGoods(params)!!
    }
}
