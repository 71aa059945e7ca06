/*
 * Wraps three community-member calls on CircleApi. The manager operation and owner update return
 * raw JsonObject, and the full member list returns CircleMembersBean. CircleMembersRequest uses
 * the first two endpoints too.
 */
package com.brasanix.circle.model

import com.google.gson.JsonObject
import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.CircleMembersBean
import io.reactivex.Observable

/**
 * map is forwarded unchanged; each method throws NullPointerException at call time when api
 * returns null.
 */
class MemberRequest : CircleBaseRequest<CircleApi>() {

    fun fetchMemberInfo(map: Map<String, Any>): Observable<JsonObject>{
        return api?.operateCommunityManager(map)?: throw NullPointerException()
    }

    fun fetchMembers(map: Map<String, Any>): Observable<CircleMembersBean>{
        return api?.getCommunityAllMembers(map)?: throw NullPointerException()
    }

    /**
     * Backed by updateCommunityOwner despite the fetch name, and the result is an untyped
     * JsonObject.
     */
    fun fetchMemberState(map: Map<String, Any>): Observable<JsonObject>{
        return api?.updateCommunityOwner(map)?: throw NullPointerException()
    }


}
