package com.brasanix.circle.model

import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.CreateCommunityAuthorityBean
import com.brasanix.circle.bean.LiveListBean
import com.brasanix.circle.bean.LiveSelectCircleBean
import io.reactivex.e_2

class LiveRequest: CircleBaseRequest<CircleApi>() {

    fun fetchAuthorityCreate(map: Map<String, Any>?): e_2<CreateCommunityAuthorityBean> {
        // Same getCreateCommunityAuthority call as
        // CommunityAuthorityRequest.fetchCommunityAuthority.
        return getApi()?.getCreateCommunityAuthority(map)!!
    }

    /**
     * 获取话聊首页列表
     */
    fun fetchLiveList(map: Map<String, Any>): e_2<LiveListBean> {
        // Takes a non-null map, unlike fetchAuthorityCreate; !! throws if getApi() returns null.
        return getApi()?.getLiveList(map)!!
    }

    /**
     * 获取可选的话圈
     */
    fun fetchLiveSelectCircles(map: Map<String, Any>): e_2<LiveSelectCircleBean> {
        return getApi()?.getLiveSelectCommunity(map)!!
    }
}
