package com.brasanix.circle.model

import com.google.gson.r
import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.CommunityInfoBean
import com.brasanix.circle.bean.DynamicCommunityNoticeBean
import com.brasanix.circle.bean.GroupApplyBean
import com.brasanix.circle.bean.IntegralBean
import io.reactivex.e_2

/**
 * Each method forwards its argument unchanged to CircleApi and throws NullPointerException when
 * api is null.
 */
class CircleGroupRequest : CircleBaseRequest<CircleApi>() {

    /**
     * 获取贤圈信息
     */
    fun loadDetail(
        gId: String
    ): e_2<GroupApplyBean> {
        // Unlike the other calls here, the id goes to the API as a plain string, not inside a map.
        return api?.getGroupApply(gId)
            ?: throw NullPointerException()
    }

    /**
     * 获取贤圈相关信息
     */
    fun fetchCommunityInfo(
        map: Map<String, Any>
    ): e_2<CommunityInfoBean> {
        return api?.getCommunityInfo(map)
            ?: throw NullPointerException()
    }

    /**
     * Same submitGroupAction endpoint that CircleManageRequest.fetchCircleConfig calls; it returns
     * r, not a typed bean.
     */
    fun submitGroupAction(
        map: Map<String, Any>
    ): e_2<r> {
        return api?.submitGroupAction(map)
            ?: throw NullPointerException()
    }

    /**
     * 进入贤圈
     */
    fun joinGroup(
        map: Map<String, Any>
    ): e_2<r> {
        return api?.joinGroupIM(map)
            ?: throw NullPointerException()
    }

    /**
     * 获取贤圈的动态公告
     */
    fun fetchDynamicNotices(
        map: Map<String, Any>
    ): e_2<DynamicCommunityNoticeBean> {
        return api?.getDynamicCommunityNotice(map)
            ?: throw NullPointerException()
    }

    /**
     * 获取贤圈的积分信息
     */
    fun fetchIntegral(
        map: Map<String, Any>
    ): e_2<IntegralBean> {
        return api?.getIntegral(map)
            ?: throw NullPointerException()
    }
}
