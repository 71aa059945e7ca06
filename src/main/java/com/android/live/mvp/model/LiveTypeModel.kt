/*
 * Forwards five live-setup requests to the held api with host type 4, each returning an observable
 * for the caller to subscribe to.
 */
package com.android.live.mvp.model

import com.android.live.bean.AddLiveListBean
import com.android.live.bean.CreateLiveModeBean
import com.android.live.bean.CreateLiveYuGaoBean
import com.android.live.bean.LastLiveBean
import com.android.live.bean.PushBean
import com.android.live.http.BaseApiService
import com.miteria.common.baseUI.ApiHolder

import io.reactivex.Observable

class LiveTypeModel : ApiHolder<BaseApiService>() {
    override fun getHostType(): Int {
        return 4
    }
    /**
     * getAddLiveList, getLastLiveshow and createAddLiveList take String-to-String maps,
     * while the others take Map<String, Any>.
     */
    fun getAddLiveList(params: Map<String, String>):Observable<AddLiveListBean>{
        // Because the map is Map<String, String>, callers must convert numeric values to strings
        // before calling.
        return api?.getAddLiveList(params)!!
    }
    /*生成预告信息*/
    fun createYuGao(params:Map<String, Any>):Observable<CreateLiveYuGaoBean>{
        return api?.createYuGao(params)!!
    }

    fun getLastLiveshow(params: Map<String, String>):Observable<LastLiveBean>{
        return api?.getLastLiveshow(params)!!
    }

    fun createAddLiveList(params: Map<String, String>): Observable<CreateLiveModeBean> {
        return api?.createAddLiveList(params)!!
    }

    fun pushLive(params: Map<String, Any>): Observable<PushBean> {
        // pushLive and createYuGao accept any value type; pushLive returns PushBean, the same type
        // that SellGoodsModel's add and remove calls yield.
        return api?.pushLive(params)!!
    }
}
