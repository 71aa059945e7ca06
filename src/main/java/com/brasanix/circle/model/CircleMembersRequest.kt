/*
 * Wraps two CircleApi member calls: operateCommunityManager yields a raw Gson JsonObject and
 * getCommunityAllMembers a parsed CircleMembersBean, with each map passed through unchanged.
 */
package com.brasanix.circle.model

import com.google.gson.JsonObject
import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.CircleMembersBean
import io.reactivex.Observable

/**
 * Uses the same endpoints as MemberRequest; a null api throws NullPointerException
 * immediately.
 */
class CircleMembersRequest : CircleBaseRequest<CircleApi>() {

    /**
     * Backed by operateCommunityManager, despite the fetch name.
     */
    fun fetchMemberDetail(map: Map<String,Any>): Observable<JsonObject>{
        return api?.operateCommunityManager(map)?: throw NullPointerException()
    }

    fun fetchMemberList(map: Map<String, Any>): Observable<CircleMembersBean>{
        return api?.getCommunityAllMembers(map)?: throw NullPointerException()
    }
}
