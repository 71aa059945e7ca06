package com.brasanix.circle.model

import com.brasanix.circle.api.CircleApi
import io.reactivex.Observable

class CircleRawRequest: CircleBaseRequest<CircleApi>() {

    fun fetchCircleRaw(map: Map<String, Any>?): Observable<com.google.gson.JsonObject> {
        // Posts the map to saveClickLog; !! throws if api returns null.
        return api?.saveNoteClickGoodsLog(map)!!
    }
}
