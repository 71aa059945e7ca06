package com.brasanix.circle.model

import com.google.gson.JsonObject
import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.CircleListBean
import com.brasanix.circle.bean.PageListBaseBean
import com.brasanix.circle.middleUI.list.ListModel
import io.reactivex.Flowable

class CircleListRequest3 : ListModel<CircleApi, CircleListBean.ResultBean>() {

    /**
     * Starts empty, so until setListType runs, requestPage loads the recommended circles.
     */
    private var listType: String? = ""

    override fun requestPage(map: Map<String, Any>): Flowable<PageListBaseBean<CircleListBean.ResultBean>> {
        // "recommended", null, empty and any unknown type all end up in getRecommendedCircles.
        return when (listType) {
            "create" -> {
                api?.getCreatedCircles(map)
                    ?: throw NullPointerException()
            }
            "join" -> {
                api?.getJoinedCircles(map)
                    ?: throw NullPointerException()
            }
            "recommended" -> {
                api?.getRecommendedCircles(map)
                    ?: throw NullPointerException()
            }
            else -> api?.getRecommendedCircles(map)
                ?: throw NullPointerException()
        }
    }

    /**
     * Only stores the type and starts no request; it takes effect on the next requestPage.
     */
    fun setListType(type: String?){
        listType = type
    }

    fun fetchCircleDetails(
        map: Map<String, Any>
    ): Flowable<JsonObject> {
        return api?.getCircleDetails(map)
            ?: throw NullPointerException()
    }
}
