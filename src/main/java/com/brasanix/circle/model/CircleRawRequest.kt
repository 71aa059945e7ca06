package com.brasanix.circle.model

import com.brasanix.circle.api.CircleApi
import io.reactivex.e_2

class CircleRawRequest: CircleBaseRequest<CircleApi>() {

    fun fetchCircleRaw(map: Map<String, Any>?): e_2<com.google.gson.r> {
        // Posts the map to saveClickLog; !! throws if getApi() returns null.
        return getApi()?.saveClickLog(map)!!
    }
}
