package com.brasanix.circle.model

import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.CircleListBean
import io.reactivex.Observable

class CircleOtherListRequest : CircleBaseRequest<CircleApi>() {

    /**
     * 我加入创建的圈子
     */
    fun fetchCircleList(map:Map<String,Any?>):Observable<CircleListBean>{
        // A null api makes the !! throw instead of returning null.
        return api?.getMyCreateAndJoinCommunityList(map)!!
    }

}
