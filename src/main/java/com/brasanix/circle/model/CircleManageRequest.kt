package com.brasanix.circle.model

import com.google.gson.JsonObject
import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.AuthorityData
import com.brasanix.circle.bean.CircleManagerBean
import com.brasanix.circle.bean.CommunityInfoBean
import io.reactivex.Flowable

/**
 * Every method forwards its map unchanged; a null api throws NullPointerException.
 */
class CircleManageRequest : CircleBaseRequest<CircleApi>() {

    fun fetchCircleConfig(
        map: Map<String, Any>
    ): Flowable<JsonObject> {
        // Same submitGroupAction endpoint that CircleGroupRequest.submitGroupAction calls.
        return api?.submitGroupAction(map)
            ?: throw NullPointerException()
    }

    fun fetchCommunityProfile(
        map: Map<String, Any>
    ): Flowable<CommunityInfoBean> {
        // Same getCommunityInfo endpoint as CircleGroupRequest.fetchCommunityInfo.
        return api?.getCommunityInfo(map)
            ?: throw NullPointerException()
    }

    fun fetchManagerList(map: Map<String, Any>): Flowable<CircleManagerBean> {
        return api?.getCircleManagers(map)
            ?: throw NullPointerException()
    }

    /**
     * 保存圈子配置
     */
    fun saveCircleConfig(map: Map<String, Any>): Flowable<JsonObject> {
        return api?.saveCircleConfig(map)
            ?: throw NullPointerException()
    }

    fun deleteCircleMember(map: Map<String, Any>): Flowable<JsonObject> {
        return api?.deleteCircleMember(map)
            ?: throw NullPointerException()
    }

    /**
     * 直播权限查询
     */
    fun checkLiveAuthority(
        appUserid: String
    ): Flowable<AuthorityData> =
        api!!.checkLiveAuthority(appUserid)

    /**
     * 贤圈权限转移
     */
    fun transferCircleOwner(map: Map<String, Any>): Flowable<JsonObject> {
        return api?.transferCircleOwner(map)
            ?: throw NullPointerException()
    }
}
