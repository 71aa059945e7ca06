/*
 * Wraps one CircleApi call that returns the combined list of created and joined communities,
 * passing the caller's map through unchanged.
 */
package com.brasanix.circle.model

import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.CircleListBean
import io.reactivex.Observable

/**
 * The api property is inherited from CircleBaseRequest, and this class keeps no state of its own.
 */
class DynamicListRequest : CircleBaseRequest<CircleApi>() {

    /**
     * 获取我创建的和我加入的社群列表
     */
    fun fetchCircleList(map: Map<String, Any>): Observable<CircleListBean> {
        // Throws NullPointerException before subscription when api returns null.
        return api?.getMyCreateAndJoinCommunityList(map)?: throw NullPointerException()
    }
}
