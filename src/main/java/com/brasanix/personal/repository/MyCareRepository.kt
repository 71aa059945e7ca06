/*
 * Lists a user's follows page by page and saves follow status, both through PersonalApi.
 */
package com.brasanix.personal.repository

import com.google.gson.JsonObject
import com.brasanix.personal.api.PersonalApi
import com.brasanix.personal.entry.MyCareData
import io.reactivex.Observable

class MyCareRepository:BaseRepository<PersonalApi>() {

    /**
     * pageNum and pageSize are passed through unchanged; no range check is done here.
     */
    fun getMyCare(appUserid:String,pageNum:Int,pageSize:Int):Observable<MyCareData>{
        return api?.listPersonFollows(appUserid,pageNum,pageSize)!!
    }

    fun saveFollowStatus(map:Map<String,Any>?):Observable<JsonObject>{
        return api?.saveFollowStatus(map)!!
    }


}
