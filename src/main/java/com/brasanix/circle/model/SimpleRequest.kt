/*
 * Forwards a map to CircleApi.saveReportNote and returns its JsonObject Observable. A null result
 * throws NullPointerException immediately.
 */
package com.brasanix.circle.model

import com.google.gson.JsonObject
import com.brasanix.circle.api.CircleApi
import io.reactivex.Observable

class SimpleRequest : CircleBaseRequest<CircleApi>() {


    fun fetchData(map: Map<String, Any>): Observable<JsonObject>{
        return api?.saveReportNote(map)?: throw NullPointerException()
    }
}
