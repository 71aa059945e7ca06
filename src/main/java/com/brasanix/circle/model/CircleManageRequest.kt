package com.brasanix.circle.model

import com.google.gson.r
import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.AuthorityData
import com.brasanix.circle.bean.CircleManagerBean
import com.brasanix.circle.bean.CommunityInfoBean
import io.reactivex.e_2

/**
 * Every method forwards its map unchanged; a null api throws NullPointerException.
 */
class CircleManageRequest : CircleBaseRequest<CircleApi>() {

    fun fetchCircleConfig(
        map: Map<String, Any>
    ): e_2<r> {
        // Same submitGroupAction endpoint that CircleGroupRequest.submitGroupAction calls.
        return api?.submitGroupAction(map)
            ?: throw NullPointerException()
    }

    fun fetchCommunityProfile(
        map: Map<String, Any>
    ): e_2<CommunityInfoBean> {
        // Same getCommunityInfo endpoint as CircleGroupRequest.fetchCommunityInfo.
        return api?.getCommunityInfo(map)
            ?: throw NullPointerException()
    }

    fun fetchManagerList(map: Map<String, Any>): e_2<CircleManagerBean> {
        return api?.getCircleManagers(map)
            ?: throw NullPointerException()
    }

    /**
     * 保存圈子配置
     */
    fun saveCircleConfig(map: Map<String, Any>): e_2<r> {
        return api?.saveCircleConfig(map)
            ?: throw NullPointerException()
    }

    fun deleteCircleMember(map: Map<String, Any>): e_2<r> {
        return api?.deleteCircleMember(map)
            ?: throw NullPointerException()
    }

    /**
     * 直播权限查询
     */
    fun checkLiveAuthority(
        appUserid: String
    ): e_2<AuthorityData> =
        api!!.checkLiveAuthority(appUserid)

    /**
     * 贤圈权限转移
     */
    fun transferCircleOwner(map: Map<String, Any>): e_2<r> {
        return api?.transferCircleOwner(map)
            ?: throw NullPointerException()
    }
}
