package com.brasanix.circle.model

import com.fensato.www.bean.SortBean
import com.brasanix.circle.api.CircleApi
import io.reactivex.Observable

class SortRequest: CircleBaseRequest<CircleApi>() {
    /**
     * 排序接口
     */
    fun fetchSortList(map: Map<String, Any>?): Observable<SortBean> {
        // Throws NullPointerException through !! when api returns null.
        return api?.getModelCategorySortList(map)!!
    }
}
