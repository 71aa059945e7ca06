package com.brasanix.circle.model

import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.SearchUserListBean
import io.reactivex.Flowable

class SearchUserRequest : CircleBaseRequest<CircleApi>() {

    /**
     * The map goes to searchUsers unchanged; a null api throws instead of returning null.
     */
    fun searchUsers(
        map: Map<String, Any>
    ): Flowable<SearchUserListBean> {
        return api?.searchUsers(map)
            ?: throw NullPointerException()
    }
}
