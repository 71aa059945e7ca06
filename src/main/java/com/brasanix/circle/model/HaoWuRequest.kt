package com.brasanix.circle.model

import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.HaoWuBen
import io.reactivex.Observable

class HaoWuRequest : CircleBaseRequest<CircleApi>() {
    fun fetchHaoWuList(map: Map<String, Any>?): Observable<HaoWuBen> {
        // Passes map unchanged to getHaoWuTopicList; !! throws when api is null.
        return api?.getHaoWuTopicList(map)!!
    }
}
