package com.brasanix.circle.model

import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.HaoWuBen
import io.reactivex.e_2

class HaoWuRequest : CircleBaseRequest<CircleApi>() {
    fun fetchHaoWuList(map: Map<String, Any>?): e_2<HaoWuBen> {
        // Passes map unchanged to getHaoWuTopicList; !! throws when getApi() is null.
        return getApi()?.getHaoWuTopicList(map)!!
    }
}
