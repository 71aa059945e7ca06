package com.brasanix.circle.model

import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.JoinCommunityBeforeGroupsInfoBean
import io.reactivex.e_2

/**
 *
 * 加入话圈之前群组需要完善的信息
 */
class JoinCommunityRequest: CircleBaseRequest<CircleApi>() {
    fun fetchJoinCommunityInfo(map: Map<String, Any>?): e_2<JoinCommunityBeforeGroupsInfoBean> {
        // !! throws if getApi() returns null.
        return getApi()?.getJoinCommunityBeforeGroupsInfo(map)!!
    }

    fun fetchIntegralByGroup(map: Map<String, Any>?): e_2<IntegralBean> {
        // Calls saveMemberToCommunity; the map is passed through unchanged.
        return getApi()?.saveMemberToCommunity(map)!!
    }
}
