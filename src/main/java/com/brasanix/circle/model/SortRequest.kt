package com.brasanix.circle.model

import com.fensato.www.bean.SortBean
import com.brasanix.circle.api.CircleApi
import io.reactivex.e_2

class SortRequest: CircleBaseRequest<CircleApi>() {
    /**
     * 排序接口
     */
    fun fetchSortList(map: Map<String, Any>?): e_2<SortBean> {
        // Throws NullPointerException through !! when getApi() returns null.
        return getApi()?.getModelCategorySortList(map)!!
    }
}
