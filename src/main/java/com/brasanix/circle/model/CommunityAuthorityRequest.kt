package com.brasanix.circle.model

import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.CircleListBean
import com.brasanix.circle.bean.CreateCommunityAuthorityBean
import com.brasanix.circle.bean.PageListBaseBean
import io.reactivex.e_2

class CommunityAuthorityRequest: CircleBaseRequest<CircleApi>() {
    /**
     * 获取我创建的种草圈
     */
    fun fetchCommunityPage(map: Map<String, Any>?): e_2<PageListBaseBean<CircleListBean.ResultBean>> {
        return getApi()?.getCreatedCommunityPage(map)!!
    }

    /**
     * 获取创建种草圈的权限
     */
    fun fetchCommunityAuthority(map: Map<String, Any>?): e_2<CreateCommunityAuthorityBean> {
        // LiveRequest.fetchAuthorityCreate calls the same getCreateCommunityAuthority endpoint.
        return getApi()?.getCreateCommunityAuthority(map)!!
    }

    fun fetchCommunityPageByType(map: Map<String, Any>?): e_2<PageListBaseBean<CircleListBean.ResultBean>> {
        // Always calls getJoinedCommunityPage; any type filter must travel inside map.
        return getApi()?.getJoinedCommunityPage(map)!!
    }

    /**
     * 修改已读状态
     */
    fun fetchCommunityRaw(map: Map<String, Any>?): e_2<com.google.gson.r> {
        // Sends map to updateDynamicRecordReadStatus; !! throws if getApi() is null.
        return getApi()?.updateDynamicRecordReadStatus(map)!!
    }
}
