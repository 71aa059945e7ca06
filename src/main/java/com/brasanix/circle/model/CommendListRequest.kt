/*
 * Forwards the map to getUserExpSortCommunities and returns CommendListBean. Throws
 * NullPointerException when api is null.
 */
package com.brasanix.circle.model

import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.CommendListBean
import io.reactivex.Observable

class CommendListRequest : CircleBaseRequest<CircleApi>() {

    fun fetchCommendList(
        map: Map<String, Any>
    ): Observable<CommendListBean> {
        return api?.getUserExpSortCommunities(map)
            ?: throw NullPointerException()
    }
}
