/*
 * Paged circle list built on ListModel. requestPage picks its endpoint from listType each time it
 * runs, so setListType must come before a page is requested. "create" and "join" select the
 * created and joined pages. "recommended", null, the initial empty string and any other value all
 * load the recommended page. Matching is exact: "Join" falls to else.
 */
package com.brasanix.circle.model

import com.google.gson.JsonObject
import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.CircleListBean
import com.brasanix.circle.bean.PageListBaseBean
import com.brasanix.circle.middleUI.list.ListModel
import io.reactivex.Observable

class CommunityListRequest : ListModel<CircleApi, CircleListBean.ResultBean>() {

    private var listType: String? = ""

    override fun requestPage(map: Map<String, Any>): Observable<PageListBaseBean<CircleListBean.ResultBean>> {
        return when (listType) {
            "create" -> {
                api?.getCreatedCommunityPage(map)
                    ?: throw NullPointerException()
            }
            "join" -> {
                api?.getJoinedCommunityPage(map)
                    ?: throw NullPointerException()
            }
            "recommended" -> {
                api?.getRecommendCommunityPage(map)
                    ?: throw NullPointerException()
            }
            else -> api?.getRecommendCommunityPage(map)
                ?: throw NullPointerException()
        }
    }

    fun setListType(type: String?){
        listType = type
    }

    fun fetchCircleDetails(
        map: Map<String, Any>
    ): Observable<JsonObject> {
        // Calls quitCommunity and returns the raw JsonObject.
        return api?.quitCommunity(map)
            ?: throw NullPointerException()
    }
}
