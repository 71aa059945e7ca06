/*
 * Exposes the group-buy and zero-price list endpoints of ApiService as Observables for
 * CollagePresenter, passing each argument to the API unchanged. It extends ApiHolder directly, so
 * BaseModel's host type override does not apply here.
 */
package com.zallalin.smthealth.model

import com.alibaba.fastjson.JSONObject
import com.miteria.common.baseUI.ApiHolder
import com.zallalin.smthealth.api.ApiService
import com.zallalin.smthealth.entity.collage.CollageListData
import com.zallalin.smthealth.entity.collage.ZeroListData
import io.reactivex.Observable

/**
 * 描述：商品拼团的Model
 */
class CollageModel : ApiHolder<ApiService>() {

    fun getZeroList(activeId: String?): Observable<ZeroListData> {
        // If api is null, the !! throws NullPointerException instead of returning null; the same
        // holds below.
        return api?.zeroList(activeId)!!
    }

    fun getCollageList(paramsMap: Map<String, Any>?): Observable<CollageListData> {
        return api?.collageList(paramsMap)!!
    }

    fun getJsonResult(paramsMap: Map<String, Any>?): Observable<JSONObject> {
        return api?.jsonObjectResult(paramsMap)!!
    }

}
