package com.brasanix.circle.model

import com.google.gson.r
import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.CircleMembersBean
import io.reactivex.e_2

/**
 * map is forwarded unchanged; each method throws NullPointerException at call time when getApi()
 * returns null.
 */
class MemberRequest : CircleBaseRequest<CircleApi>() {

    fun fetchMemberInfo(map: Map<String, Any>): e_2<r>{
        return getApi()?.operateCommunityManager(map)?: throw NullPointerException()
    }

    fun fetchMembers(map: Map<String, Any>): e_2<CircleMembersBean>{
        return getApi()?.getCommunityAllMembers(map)?: throw NullPointerException()
    }

    fun fetchMemberState(map: Map<String, Any>): e_2<r>{
        // Routed to updateCommunityOwner.
        return getApi()?.updateCommunityOwner(map)?: throw NullPointerException()
    }


}
