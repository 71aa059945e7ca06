package com.brasanix.circle.model

import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.CircleMembersBean
import com.brasanix.circle.bean.CircleNewMemberBean
import io.reactivex.Flowable

class CircleMemberRequest : CircleBaseRequest<CircleApi>() {

    /**
     * The member list and new members use separate endpoints and separate result beans.
     */
    fun fetchCircleMembers(
        map: Map<String, Any>
    ): Flowable<CircleMembersBean> {
        return api?.getCircleMembers(map)
            ?: throw NullPointerException()
    }

    fun fetchNewMembers(map: Map<String, Any>): Flowable<CircleNewMemberBean> {
        return api?.getNewMembers(map)
            ?: throw NullPointerException()
    }
}
