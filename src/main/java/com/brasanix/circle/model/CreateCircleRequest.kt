package com.brasanix.circle.model

import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.CreateCircleBean
import io.reactivex.Observable

class CreateCircleRequest : CircleBaseRequest<CircleApi>() {

    /**
     * 创建圈子
     */
    fun createCircle(map: Map<String, Any?>): Observable<CreateCircleBean> {
        // Goes through operateCommunityInfo. The !! throws when api is null.
        return api?.operateBaseInfoCircle(map)!!
    }

}
