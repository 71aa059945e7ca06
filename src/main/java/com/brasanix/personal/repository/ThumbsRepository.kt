/*
 * Pages through like messages and reports read status for each message type.
 */
package com.brasanix.personal.repository

import com.brasanix.personal.api.PersonalApi
import com.brasanix.personal.entry.ReadCountData
import com.brasanix.personal.entry.ThumbsData
import io.reactivex.Observable

class ThumbsRepository :BaseRepository<PersonalApi>(){

    fun getThumbs(page:Int,limit:Int):Observable<ThumbsData>{
        // page and limit are forwarded unchanged to listLikeMessages.
        return api?.listLikeMessages(page,limit)!!
    }

    fun getReadCount(msgType:String):Observable<ReadCountData>{
        return api?.updateReadStatus(msgType)!!
    }

}
