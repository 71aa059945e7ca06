/*
 * Wraps the BaseApiService calls for join-request details, group-join statistics, apply records
 * and points updates, returning each as an RxJava Observable. The api field must be set before any
 * call, because each method ends in !! and would throw NullPointerException.
 */
package com.tencent.qcloud.tim.uikit.modules.zmt.mvp.model

import com.fensato.www.bean.IntegralBean
import com.google.gson.JsonObject
import com.miteria.common.baseUI.ApiHolder
import com.tencent.qcloud.tim.uikit.bean.GroupApplyBean
import com.tencent.qcloud.tim.uikit.http.BaseApiService
import io.reactivex.Observable

class GroupApplyModel : ApiHolder<BaseApiService>() {
    fun queryALLAddGroupIMApplyInfo(params: Map<String, Any?>): Observable<GroupApplyBean?> {
        return api?.queryALLAddGroupIMApplyInfo(params)!!
    }

    fun joinGroup(map: Map<String, Any?>?): Observable<JsonObject?> {
        return api?.joinGroupIM(map)!!
    }

    fun saveApplyGroup(map: Map<String, Any?>?): Observable<JsonObject?> {
        return api?.saveApplyGroup(map)!!
    }

    /**
     * Every model in this package returns host type 5.
     */
    override fun getHostType(): Int = 5

    fun pointsTaskTypeUpdate(map: Map<String, Any>?): Observable<IntegralBean>  =api?.pointsTaskTypeUpdate(map)!!
}
