/*
 * Wraps circle-group calls on CircleApi. Each method passes its map or id straight to one api call
 * and returns that call's Observable without subscribing. No state is kept between calls. The only
 * shared dependency is the inherited nullable api. When api is null, or the call itself yields
 * null, the elvis throws NullPointerException instead of returning an empty stream.
 */
package com.brasanix.circle.model

import com.google.gson.JsonObject
import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.CommunityInfoBean
import com.brasanix.circle.bean.DynamicCommunityNoticeBean
import com.brasanix.circle.bean.GroupApplyBean
import com.brasanix.circle.bean.IntegralBean
import io.reactivex.Observable

class CircleGroupRequest : CircleBaseRequest<CircleApi>() {

    /**
     * 获取贤圈信息
     */
    fun loadDetail(
        gId: String
    ): Observable<GroupApplyBean> {
        // Takes the group id alone rather than a map.
        return api?.getGroupApplyStatus(gId)
            ?: throw NullPointerException()
    }

    /**
     * 获取贤圈相关信息
     */
    fun fetchCommunityInfo(
        map: Map<String, Any>
    ): Observable<CommunityInfoBean> {
        return api?.getCommunityInfo(map)
            ?: throw NullPointerException()
    }

    /**
     * Same submitGroupAction endpoint that CircleManageRequest.fetchCircleConfig calls; it returns
     * JsonObject, not a typed bean.
     */
    fun submitGroupAction(
        map: Map<String, Any>
    ): Observable<JsonObject> {
        return api?.shareCommunity(map)
            ?: throw NullPointerException()
    }

    /**
     * 进入贤圈
     */
    fun joinGroup(
        map: Map<String, Any>
    ): Observable<JsonObject> {
        // Calls joinGroupIM and leaves the reply as a raw JsonObject for the caller to read.
        return api?.joinGroupIM(map)
            ?: throw NullPointerException()
    }

    /**
     * 获取贤圈的动态公告
     */
    fun fetchDynamicNotices(
        map: Map<String, Any>
    ): Observable<DynamicCommunityNoticeBean> {
        return api?.getDynamicCommunityNotice(map)
            ?: throw NullPointerException()
    }

    /**
     * 获取贤圈的积分信息
     */
    fun fetchIntegral(
        map: Map<String, Any>
    ): Observable<IntegralBean> {
        // Calls saveMemberToCommunity and types its reply as IntegralBean.
        return api?.saveMemberToCommunity(map)
            ?: throw NullPointerException()
    }
}
