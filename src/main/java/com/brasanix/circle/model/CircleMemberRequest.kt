/*
 * Provides two member-list reads on CircleApi. Each forwards the map to one call and throws
 * NullPointerException when api or the returned Observable is null.
 */
package com.brasanix.circle.model

import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.CircleMembersBean
import com.brasanix.circle.bean.CircleNewMemberBean
import io.reactivex.Observable

class CircleMemberRequest : CircleBaseRequest<CircleApi>() {

    fun fetchCircleMembers(
        map: Map<String, Any>
    ): Observable<CircleMembersBean> {
        return api?.getCommunityAllMembers(map)
            ?: throw NullPointerException()
    }

    fun fetchNewMembers(map: Map<String, Any>): Observable<CircleNewMemberBean> {
        return api?.getNewMemberPage(map)
            ?: throw NullPointerException()
    }
}
