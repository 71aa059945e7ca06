package com.brasanix.circle.model

import com.alibaba.fastjson.JSONObject
import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.IntegralBean
import io.reactivex.Observable

/**
 * Both calls hand the map straight to CircleApi. A null api makes the !! throw.
 */
class PostSaveRequest : CircleBaseRequest<CircleApi>() {

    /**
     * 保存笔记信息
     */
    fun fetchIntegralInfo(map: Map<String, Any?>): Observable<IntegralBean> {
        return api?.saveNoteInfo(map)!!
    }

    /**
     * 保存最近使用的 话题分类
     */
    fun fetchJsonObject(map: Map<String, Any?>): Observable<JSONObject> {
        return api?.saveLatelyUseTopic(map)!!
    }

}
