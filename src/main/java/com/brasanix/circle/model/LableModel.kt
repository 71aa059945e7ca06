/*
 * Returns the api's getUserHaveTagInfo Observable for the given map, and the !! throws
 * NullPointerException if api or that result is null.
 */
package com.brasanix.circle.model

import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.LableBean
import io.reactivex.Observable

class LableModel : CircleBaseRequest<CircleApi>() {

    fun loadLables(maps: Map<String, Any>): Observable<LableBean> = api?.getUserHaveTagInfo(maps)!!
}
