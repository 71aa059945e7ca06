/*
 * Wraps searchSell, addSellShop and removeSellShop on the held api with host type 4, each returned
 * as an observable.
 */
package com.android.live.mvp.model

import com.android.live.bean.PushBean
import com.android.live.bean.SellSearchBean
import com.android.live.http.BaseApiService
import com.miteria.common.baseUI.ApiHolder

import io.reactivex.Observable

class SellGoodsModel : ApiHolder<BaseApiService>() {
    override fun getHostType(): Int {
        return 4
    }

   fun searchSell(params:Map<String, Any>):Observable<SellSearchBean>{
       return api?.searchSell(params)!!
   }

    fun addSellShop(params: Map<String, Any>):Observable<PushBean>{
        // Add and remove both return PushBean and take the same map type; the model does not
        // validate the keys inside.
        return api?.addSellShop(params)!!
    }

    fun removeSellShop(params:Map<String, Any>):Observable<PushBean>{
        return api?.removeSellShop(params)!!
    }
}
