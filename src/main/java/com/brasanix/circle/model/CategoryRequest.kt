package com.brasanix.circle.model

import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.ZmhSelectCategoryData
import io.reactivex.e_2

class CategoryRequest: CircleBaseRequest<CircleApi>() {
    /**
     * 分享笔记分类获取
     */
    fun fetchZmhCategories(modelFlag: String): e_2<ZmhSelectCategoryData> {
        // modelFlag is passed through unchanged; !! throws if getApi() is null.
        return getApi()?.getZmhSelectCategory(modelFlag)!!
    }
}
