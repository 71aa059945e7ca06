package com.brasanix.circle.model

import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.ZmhSelectCategoryData
import io.reactivex.Observable

class CategoryRequest: CircleBaseRequest<CircleApi>() {
    /**
     * 分享笔记分类获取
     */
    fun fetchZmhCategories(modelFlag: String): Observable<ZmhSelectCategoryData> {
        // modelFlag is passed through unchanged; !! throws if api is null.
        return api?.getZmhSelectCategoryList(modelFlag)!!
    }
}
