/*
 * Forwards one map to CircleApi.makeShortUrl and returns the raw JsonObject reply.
 */
package com.brasanix.circle.model

import com.google.gson.JsonObject
import com.brasanix.circle.api.CircleApi
import io.reactivex.Observable

class CircleSimpleRequest : CircleBaseRequest<CircleApi>() {

    /**
     * The map may be null and is passed on unchanged.
     */
    fun sendCircleRequest(map: Map<String, Any>?): Observable<JsonObject> {

        return api?.makeShortUrl(map)
            ?: throw NullPointerException()
    }
}
