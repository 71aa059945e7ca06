/*
 * Two calls around joining a circle: one reads the group info to complete first, and one saves the
 * member into the circle.
 */
package com.brasanix.circle.model

import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.JoinCommunityBeforeGroupsInfoBean
import io.reactivex.Observable

/**
 *
 * 加入话圈之前群组需要完善的信息
 */
class JoinCommunityRequest: CircleBaseRequest<CircleApi>() {
    fun fetchJoinCommunityInfo(map: Map<String, Any>?): Observable<JoinCommunityBeforeGroupsInfoBean> {
        // !! throws if api returns null.
        return api?.getJoinCommunityBeforeGroupsInfo(map)!!
    }

    /**
     * Performs the join through saveMemberToCommunity, and the reply is read as an IntegralBean.
     */
    fun fetchIntegralByGroup(map: Map<String, Any>?): Observable<IntegralBean> {
        return api?.saveMemberToCommunity(map)!!
    }
}
