/*
 * Covers the live section: the create-permission check, the home list and the selectable circles.
 * Each returns the CircleApi Observable as is.
 */
package com.brasanix.circle.model

import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.CreateCommunityAuthorityBean
import com.brasanix.circle.bean.LiveListBean
import com.brasanix.circle.bean.LiveSelectCircleBean
import io.reactivex.Observable

class LiveRequest: CircleBaseRequest<CircleApi>() {

    /**
     * Same endpoint as CommunityAuthorityRequest.fetchCommunityAuthority, and it accepts a
     * nullable map.
     */
    fun fetchAuthorityCreate(map: Map<String, Any>?): Observable<CreateCommunityAuthorityBean> {
        return api?.getCreateCommunityAuthority(map)!!
    }

    /**
     * 获取话聊首页列表
     */
    fun fetchLiveList(map: Map<String, Any>): Observable<LiveListBean> {
        // Takes a non-null map, unlike fetchAuthorityCreate; !! throws if api returns null.
        return api?.getLiveList(map)!!
    }

    /**
     * 获取可选的话圈
     */
    fun fetchLiveSelectCircles(map: Map<String, Any>): Observable<LiveSelectCircleBean> {
        // Also needs a non-null map, and throws NullPointerException when api or the result is
        // null.
        return api?.getLiveSelectCommunity(map)!!
    }
}
