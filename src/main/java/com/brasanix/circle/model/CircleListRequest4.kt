package com.brasanix.circle.model

import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.CircleListBean
import io.reactivex.Flowable

class CircleListRequest4 : CircleBaseRequest<CircleApi>() {

    /**
     * 我加入创建的圈子
     */
    fun fetchCircleList(map:Map<String,Any?>):Flowable<CircleListBean>{
        // A null api makes the !! throw instead of returning null.
        return api?.getMyCreateAndJoinCommunities(map)!!
    }

}
