package com.brasanix.circle.model

import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.CircleListBean
import io.reactivex.e_2

class CircleListRequest2 : CircleBaseRequest<CircleApi>() {

    /**
     * 获取我创建的和我加入的社群列表
     */
    fun fetchCircleList(map: Map<String, Any>): e_2<CircleListBean> {
        // Throws NullPointerException before subscription when getApi() returns null.
        return getApi()?.getMyCreateAndJoinCommunities(map)?: throw NullPointerException()
    }
}
