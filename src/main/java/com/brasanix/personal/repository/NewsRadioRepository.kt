/*
 * Pages through system messages and reports read status for a message type.
 */
package com.brasanix.personal.repository

import com.brasanix.personal.api.PersonalApi
import com.brasanix.personal.entry.NewsRadioData
import com.brasanix.personal.entry.ReadCountData
import io.reactivex.Observable

class NewsRadioRepository():BaseRepository<PersonalApi>() {

    fun getNewsRadio(page:Int,limit:Int):Observable<NewsRadioData>{
        return api?.listSystemMessages(page,limit)!!
    }

    /**
     * Calls updateReadStatus with msgType unchanged; ThumbsRepository makes the same call.
     */
    fun getReadCount(msgType:String):Observable<ReadCountData>{
        return api?.updateReadStatus(msgType)!!
    }

}
