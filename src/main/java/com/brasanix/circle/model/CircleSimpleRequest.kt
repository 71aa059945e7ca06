package com.brasanix.circle.model

import com.google.gson.r
import com.brasanix.circle.api.CircleApi
import io.reactivex.e_2

class CircleSimpleRequest : CircleBaseRequest<CircleApi>() {

    /**
     * Only calls makeShortUrl, passing the map through unchanged.
     */
    fun sendCircleRequest(map: Map<String, Any>): e_2<r> {

        return api?.makeShortUrl(map)
            ?: throw NullPointerException()
    }
}
