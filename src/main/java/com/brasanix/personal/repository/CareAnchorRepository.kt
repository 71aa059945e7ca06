/*
 * Loads followed anchors page by page and saves follow changes through PersonalApi.
 */
package com.brasanix.personal.repository

import com.google.gson.JsonObject
import com.brasanix.personal.api.PersonalApi
import com.brasanix.personal.entry.CareLiveData
import io.reactivex.Observable

/**
 * 关注主播
 */
class CareAnchorRepository:BaseRepository<PersonalApi>() {


    fun getCareAnchors(page:String,appUserid:String):Observable<CareLiveData>{
        // Page size is fixed at "20" and passed as a string like page; appUserid is forwarded
        // unchanged.
        return api!!.listCareAnchors(page,"20",appUserid)
    }


    fun saveFollow(map: Map<String, Any>?): Observable<JsonObject> {
        return api?.saveFollowStatus(map)!!
    }
}
