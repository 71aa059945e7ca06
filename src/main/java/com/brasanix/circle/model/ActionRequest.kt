package com.brasanix.circle.model

import com.google.gson.JsonObject
import com.brasanix.circle.api.CircleApi
import io.reactivex.Observable

/**
 * The remove, save and update topic calls all return r. The map is sent unchanged, and the !!
 * throws if api is null.
 */
class ActionRequest : CircleBaseRequest<CircleApi>() {

    /**
     * 移除话题
     */
    fun fetchActionJsonA(map: Map<String, Any?>): Observable<JsonObject> {
        return api?.removeTopicInfo(map)!!
    }

    /**
     * 保存话题
     */
    fun fetchActionJsonB(map: Map<String, Any?>): Observable<JsonObject> {
        return api?.saveTopicInfo(map)!!
    }

    /**
     * 更新话题
     */
    fun fetchActionJsonC(map: Map<String, Any?>): Observable<JsonObject> {
        return api?.updateTopicInfo(map)!!
    }
}
