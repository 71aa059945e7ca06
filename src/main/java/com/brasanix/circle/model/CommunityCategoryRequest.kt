package com.brasanix.circle.model

import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.QueryCommunityCategoryBean
import io.reactivex.Observable

class CommunityCategoryRequest : CircleBaseRequest<CircleApi>() {

    fun getCategories(map: Map<String, Any>): Observable<QueryCommunityCategoryBean>{
        // Throws NullPointerException at call time if api returns null, not via onError.
        return api?.getCommunityCategory(map)?: throw NullPointerException()
    }
}
