package com.brasanix.circle.model

import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.CircleMembersBean
import com.brasanix.circle.bean.CircleNewMemberBean
import io.reactivex.e_2

class CircleMemberRequest : CircleBaseRequest<CircleApi>() {

    /**
     * The member list and new members use separate endpoints and separate result beans.
     */
    fun fetchCircleMembers(
        map: Map<String, Any>
    ): e_2<CircleMembersBean> {
        return api?.getCircleMembers(map)
            ?: throw NullPointerException()
    }

    fun fetchNewMembers(map: Map<String, Any>): e_2<CircleNewMemberBean> {
        return api?.getNewMembers(map)
            ?: throw NullPointerException()
    }
}
