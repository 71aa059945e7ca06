/*
 * Reads a user's seller WeChat binding and binds a new WeChat number through BaseApiService,
 * returning Observables.
 */
package com.tencent.qcloud.tim.uikit.modules.zmt.mvp.model

import com.google.gson.JsonObject
import com.miteria.common.baseUI.ApiHolder
import com.tencent.qcloud.tim.uikit.bean.BindWxBean
import com.tencent.qcloud.tim.uikit.http.BaseApiService
import io.reactivex.Observable

class WxConsultantModel : ApiHolder<BaseApiService>() {
    fun getUserSellerWechatInfo(appUserid: String): Observable<BindWxBean?> {
        return api?.getUserSellerWechatInfo(appUserid)!!
    }

    fun saveConsultant(code: String, uId: String): Observable<JsonObject?> {
        // saveConsultant builds the request body itself, putting code under wechatNo and uId under
        // appUserid, so callers must pass code first.
        val map: MutableMap<String, Any?> = HashMap()
        map["appUserid"] = uId
        map["wechatNo"] = code
        return api?.bindUserSellerWechatNo(map)!!
    }

    override fun getHostType(): Int = 5
}
