package com.brasanix.circle.model

import com.google.gson.JsonObject
import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.SettingLiveBean
import io.reactivex.Observable

/**
 * Reading and saving go through separate endpoints; saving returns JsonObject, not a typed bean.
 */
class LiveSettingRequest : CircleBaseRequest<CircleApi>() {

    /**
     * 获取直播设置信息
     */
    fun fetchLiveSetting(
        map: Map<String, Any>
    ): Observable<SettingLiveBean> {
        return api?.getCommunityList(map)
            ?: throw NullPointerException()
    }

    /**
     * 保存直播设置信息
     */
    fun updateLiveSetting(
        map: Map<String, Any>
    ): Observable<JsonObject> {
        return api?.saveLiveSetting(map)
            ?: throw NullPointerException()
    }
}
