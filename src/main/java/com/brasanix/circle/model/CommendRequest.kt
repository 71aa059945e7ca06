package com.brasanix.circle.model

import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.CommendListBean
import com.brasanix.circle.bean.IntegralBean
import io.reactivex.Observable

/**
 * Throws NullPointerException at call time when api returns null; the map is sent without
 * checks.
 */
class CommendRequest : CircleBaseRequest<CircleApi>() {

    fun getCommendList(map: Map<String, Any>): Observable<CommendListBean> {
        return api?.getCommendCommunityList(map)?:throw NullPointerException()
    }

    fun submitFollowStatus(map: Map<String, Any>): Observable<IntegralBean>{
        return api?.saveFollowStatus(map)?: throw NullPointerException()
    }
}
