package com.brasanix.circle.model

import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.TopicSearchListBean
import io.reactivex.Observable

class TopicSearchRequest:CircleBaseRequest<CircleApi>() {


    /**
     * 搜索话题
     */
    fun fetchTopicSearch(map:Map<String,Any?>):Observable<TopicSearchListBean>{
        // The map is forwarded as is. The !! throws if api is null.
        return api?.searchTopicList(map)!!
    }

}
