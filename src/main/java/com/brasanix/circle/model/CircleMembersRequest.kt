package com.brasanix.circle.model

import com.google.gson.r
import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.CircleMembersBean
import io.reactivex.e_2

/**
 * Uses the same endpoints as MemberRequest; a null getApi() throws NullPointerException
 * immediately.
 */
class CircleMembersRequest : CircleBaseRequest<CircleApi>() {

    fun fetchMemberDetail(map: Map<String,Any>): e_2<r>{
        return getApi()?.operateCommunityManager(map)?: throw NullPointerException()
    }

    fun fetchMemberList(map: Map<String, Any>): e_2<CircleMembersBean>{
        return getApi()?.getCommunityAllMembers(map)?: throw NullPointerException()
    }
}
