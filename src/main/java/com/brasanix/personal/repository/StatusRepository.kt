/*
 * Submits anchor data by forwarding the map, whose values may be null, to PersonalApi saveAnchor.
 */
package com.brasanix.personal.repository

import com.google.gson.JsonObject
import com.brasanix.personal.api.PersonalApi
import io.reactivex.Observable

class StatusRepository:BaseRepository<PersonalApi>() {

    fun submitStatus(map: Map<String, Any?>?):Observable<JsonObject>{
        return api?.saveAnchor(map)!!
    }

}
