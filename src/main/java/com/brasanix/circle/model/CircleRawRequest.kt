package com.brasanix.circle.model

import com.brasanix.circle.api.CircleApi
import io.reactivex.Flowable

class CircleRawRequest: CircleBaseRequest<CircleApi>() {

    fun fetchCircleRaw(map: Map<String, Any>?): Flowable<com.google.gson.JsonObject> {
        // Posts the map to saveClickLog; !! throws if api returns null.
        return api?.saveClickLog(map)!!
    }
}
