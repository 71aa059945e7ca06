/*
 * Collects circle management calls on CircleApi: reading config, profile and manager list, saving
 * config, removing members, checking live authority and transferring ownership. Each method
 * forwards its map or user id to one api call and returns the Observable unchanged. The write
 * methods take Map<String, Any?> so that null values pass through. checkLiveAuthority uses !!
 * rather than the elvis throw, so a null api still fails with a null-pointer exception.
 */
package com.brasanix.circle.model

import com.google.gson.JsonObject
import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.AuthorityData
import com.brasanix.circle.bean.CircleManagerBean
import com.brasanix.circle.bean.CommunityInfoBean
import io.reactivex.Observable

class CircleManageRequest : CircleBaseRequest<CircleApi>() {

    fun fetchCircleConfig(
        map: Map<String, Any>
    ): Observable<JsonObject> {
        // Same communityShare endpoint that CircleGroupRequest.submitGroupAction calls.
        return api?.shareCommunity(map)
            ?: throw NullPointerException()
    }

    fun fetchCommunityProfile(
        map: Map<String, Any>
    ): Observable<CommunityInfoBean> {
        // Same getCommunityInfo call as CircleGroupRequest.fetchCommunityInfo.
        return api?.getCommunityInfo(map)
            ?: throw NullPointerException()
    }

    fun fetchManagerList(map: Map<String, Any>): Observable<CircleManagerBean> {
        return api?.getCommunityManagerInfo(map)
            ?: throw NullPointerException()
    }

    /**
     * 保存圈子配置
     */
    fun saveCircleConfig(map: Map<String, Any?>): Observable<JsonObject> {
        return api?.saveCommunityNotice(map)
            ?: throw NullPointerException()
    }

    fun deleteCircleMember(map: Map<String, Any?>): Observable<JsonObject> {
        // Calls saveJoinCommunityType and keeps the reply as a raw JsonObject.
        return api?.saveJoinCommunityType(map)
            ?: throw NullPointerException()
    }

    /**
     * 直播权限查询
     */
    fun checkLiveAuthority(
        appUserid: String
    ): Observable<AuthorityData> =
        api!!.checkLiveAuthority(appUserid)

    /**
     * 贤圈权限转移
     */
    fun transferCircleOwner(map: Map<String, Any?>): Observable<JsonObject> {
        return api?.operateCommunityContent(map)
            ?: throw NullPointerException()
    }
}
