package com.brasanix.circle.model

import com.google.gson.r
import com.brasanix.circle.api.CircleApi
import io.reactivex.Flowable

/**
 * The remove, save and update topic calls all return r. The map is sent unchanged, and the !!
 * throws if getApi() is null.
 */
class ActionRequest : CircleBaseRequest<CircleApi>() {

    /**
     * 移除话题
     */
    fun fetchActionJsonA(map: Map<String, Any?>): Flowable<r> {
        return getApi()?.removeTopicInfo(map)!!
    }

    /**
     * 保存话题
     */
    fun fetchActionJsonB(map: Map<String, Any?>): Flowable<r> {
        return getApi()?.saveTopicInfo(map)!!
    }

    /**
     * 更新话题
     */
    fun fetchActionJsonC(map: Map<String, Any?>): Flowable<r> {
        return getApi()?.updateTopicInfo(map)!!
    }
}
