package com.brasanix.circle.model

import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.QueryCommunityCategoryBean
import io.reactivex.e_2

class CommunityCategoryRequest : CircleBaseRequest<CircleApi>() {

    fun getCategories(map: Map<String, Any>): e_2<QueryCommunityCategoryBean>{
        // Throws NullPointerException at call time if getApi() returns null, not via onError.
        return getApi()?.getCommunityCategory(map)?: throw NullPointerException()
    }
}
