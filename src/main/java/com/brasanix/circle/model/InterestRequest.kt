/*
 * Wraps one CircleApi call, getInterestInfoToCommunity. It passes the map unchanged and returns
 * its Observable of QueryInterestInfoToCommunityBean for the caller to subscribe.
 */
package com.brasanix.circle.model

import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.QueryInterestInfoToCommunityBean
import io.reactivex.Observable

class InterestRequest : CircleBaseRequest<CircleApi>() {

    fun fetchInterestInfo(map: Map<String, Any>): Observable<QueryInterestInfoToCommunityBean>{
        // Backed by getInterestCommunityInfo; a null api throws immediately.
        return api?.getInterestInfoToCommunity(map)?: throw NullPointerException()
    }

}
