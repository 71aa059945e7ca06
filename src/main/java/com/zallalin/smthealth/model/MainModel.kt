/*
 * Wraps the ApiService calls that MainPresenter needs: version check, home popup, phone code,
 * messages, device-info upload and a generic JSON request. Each method returns the API's
 * Observable as it is. Because it inherits from BaseModel, these requests use host type 6.
 */
package com.zallalin.smthealth.model

import com.fensato.www.bean.HomePopWindowClickBean
import com.fensato.www.bean.MessageBean
import com.google.gson.JsonElement
import com.brasanix.personal.entry.VersionUpdateData
import com.zallalin.smthealth.api.ApiService
import com.zallalin.smthealth.entity.center.ReturnTrueData
import io.reactivex.Observable

class MainModel : BaseModel<ApiService>() {

    /**
     * 检查版本更新
     */
    fun getVersionUpdate(): Observable<VersionUpdateData> {
        // If api is still null, the !! throws NullPointerException here, and every method below
        // does the same.
        return api?.versionUpdate()!!
    }

    /**
     * 首页弹窗
     */
    fun getPopWindow(params: Map<String, Any>?): Observable<HomePopWindowClickBean> {
        return api?.popWindow(params)!!
    }

    fun getPhoneCode(phone: String): Observable<JsonElement> {
        return api?.phoneCode(phone)!!
    }

    fun getMessages(): Observable<MessageBean> {
        return api?.queryMessage()!!
    }

    /**
     * 上传设备信息
     */
    fun getReturnTrue(paramsMap: Map<String, Any>?): Observable<ReturnTrueData> {
        return api?.returnTrue(paramsMap)!!
    }

    fun getJsonResult(paramsMap: Map<String, Any>?): Observable<JsonElement> {
        return api?.jsonResult(paramsMap)!!
    }
}
