/*
 * Calls for the circles a user created or joined, for the right to create one, and for updating a
 * read status. Each forwards its map unchanged to CircleApi and returns the API's Observable; the
 * two page calls share the PageListBaseBean of CircleListBean.ResultBean shape.
 */
package com.brasanix.circle.model

import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.CircleListBean
import com.brasanix.circle.bean.CreateCommunityAuthorityBean
import com.brasanix.circle.bean.PageListBaseBean
import io.reactivex.Observable

class CommunityAuthorityRequest: CircleBaseRequest<CircleApi>() {
    /**
     * 获取我创建的种草圈
     */
    fun fetchCommunityPage(map: Map<String, Any>?): Observable<PageListBaseBean<CircleListBean.ResultBean>> {
        return api?.getCreatedCommunityPage(map)!!
    }

    /**
     * 获取创建种草圈的权限
     */
    fun fetchCommunityAuthority(map: Map<String, Any>?): Observable<CreateCommunityAuthorityBean> {
        // Same endpoint as LiveRequest.fetchAuthorityCreate.
        return api?.getCreateCommunityAuthority(map)!!
    }

    /**
     * Always calls getJoinedCommunityPage. The method takes no type argument, so any filter must
     * travel inside map.
     */
    fun fetchCommunityPageByType(map: Map<String, Any>?): Observable<PageListBaseBean<CircleListBean.ResultBean>> {
        return api?.getJoinedCommunityPage(map)!!
    }

    /**
     * 修改已读状态
     */
    fun fetchCommunityRaw(map: Map<String, Any>?): Observable<com.google.gson.JsonObject> {
        // Sends map to updateDynamicRecordReadStatus; !! throws if api is null.
        return api?.updateDynamicRecordReadStatus(map)!!
    }
}
