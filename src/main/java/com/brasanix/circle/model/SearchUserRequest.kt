/*
 * Forwards a search map to searchUserList and returns SearchUserListBean. Throws
 * NullPointerException when api is null.
 */
package com.brasanix.circle.model

import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.SearchUserListBean
import io.reactivex.Observable

class SearchUserRequest : CircleBaseRequest<CircleApi>() {

    fun searchUsers(
        map: Map<String, Any>
    ): Observable<SearchUserListBean> {
        return api?.searchUserList(map)
            ?: throw NullPointerException()
    }
}
