package com.brasanix.circle.model

import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.LableBean
import io.reactivex.Flowable

class LableModel : CircleBaseRequest<CircleApi>() {

    /**
     * Throws NullPointerException when api or the returned stream is null.
     */
    fun loadLables(maps: Map<String, Any>): Flowable<LableBean> = api?.getUserTagInfo(maps)!!
}
