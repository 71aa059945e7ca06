/*
 * Two topic calls on CircleApi. fetchTopicDetail reads getTopicInfo into ResultBean<TopicBean> and
 * accepts null map values. submitTopic sends its map to getShareTopicInfo and gets a raw
 * JsonObject back.
 */
package com.brasanix.circle.model

import com.google.gson.JsonObject
import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.ResultBean
import com.brasanix.circle.bean.TopicBean
import io.reactivex.Observable

class TopicDetailRequest : CircleBaseRequest<CircleApi>() {

    /**
     * 获取话题详情
     */
    fun fetchTopicDetail(
        map: Map<String, Any?>
    ): Observable<ResultBean<TopicBean>> {
        return api?.getTopicInfo(map)
            ?: throw NullPointerException()
    }

    /**
     * 提交话题更改
     */
    fun submitTopic(
        map: Map<String, Any>
    ): Observable<JsonObject> {
        return api?.getShareTopicInfo(map)
            ?: throw NullPointerException()
    }
}
