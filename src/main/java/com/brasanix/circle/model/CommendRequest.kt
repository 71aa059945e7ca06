package com.brasanix.circle.model

import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.CommendListBean
import com.brasanix.circle.bean.IntegralBean
import io.reactivex.e_2

/**
 * Throws NullPointerException at call time when getApi() returns null; the map is sent without
 * checks.
 */
class CommendRequest : CircleBaseRequest<CircleApi>() {

    fun getCommendList(map: Map<String, Any>): e_2<CommendListBean> {
        return getApi()?.getCommendCommunityList(map)?:throw NullPointerException()
    }

    fun submitFollowStatus(map: Map<String, Any>): e_2<IntegralBean>{
        return getApi()?.saveFollowStatus(map)?: throw NullPointerException()
    }
}
