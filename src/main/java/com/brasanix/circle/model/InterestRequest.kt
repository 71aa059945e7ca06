package com.brasanix.circle.model

import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.QueryInterestInfoToCommunityBean
import io.reactivex.e_2

class InterestRequest : CircleBaseRequest<CircleApi>() {

    fun fetchInterestInfo(map: Map<String, Any>): e_2<QueryInterestInfoToCommunityBean>{
        // Backed by getInterestCommunityInfo; a null getApi() throws immediately.
        return getApi()?.getInterestCommunityInfo(map)?: throw NullPointerException()
    }

}
