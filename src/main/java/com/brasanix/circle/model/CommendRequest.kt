package com.brasanix.circle.model

import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.CommendListBean
import com.brasanix.circle.bean.IntegralBean
import io.reactivex.Flowable

/**
 * Throws NullPointerException at call time when api returns null; the map is sent without
 * checks.
 */
class CommendRequest : CircleBaseRequest<CircleApi>() {

    fun getCommendList(map: Map<String, Any>): Flowable<CommendListBean> {
        return api?.getCommendCommunityList(map)?:throw NullPointerException()
    }

    fun submitFollowStatus(map: Map<String, Any>): Flowable<IntegralBean>{
        return api?.saveFollowStatus(map)?: throw NullPointerException()
    }
}
