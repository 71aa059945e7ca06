/*
 * Serves follower messages: paged focus messages by start and pageSize, follow-status saving, and
 * marking a message type as read.
 */
package com.brasanix.personal.repository

import com.google.gson.JsonObject
import com.brasanix.personal.api.PersonalApi
import com.brasanix.personal.entry.NewsFansData
import com.brasanix.personal.entry.ReadCountData
import io.reactivex.Observable

class NewsFansRepository:BaseRepository<PersonalApi>() {

    fun getNewsFans(start:Int,pageSize:Int):Observable<NewsFansData>{
        return api?.listFocusMessages(start,pageSize)!!
    }

    /**
     * Params may be null and go to saveFollowStatus as given, the same call
     * MyCareRepository.saveFollowStatus makes.
     */
    fun saveFollowStatus(params:Map<String,Any>?):Observable<JsonObject>{
        return api?.saveFollowStatus(params)!!
    }

    fun getReadCount(msgType:String):Observable<ReadCountData>{
        return api?.updateReadStatus(msgType)!!
    }

}
