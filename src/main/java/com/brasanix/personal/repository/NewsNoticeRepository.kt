/*
 * Pages notice messages by start and pageSize and updates read status for a message type,
 * forwarding both calls to PersonalApi unchanged.
 */
package com.brasanix.personal.repository

import com.brasanix.personal.api.PersonalApi
import com.brasanix.personal.entry.NewsNoticeData
import com.brasanix.personal.entry.ReadCountData
import io.reactivex.Observable

class NewsNoticeRepository:BaseRepository<PersonalApi>() {

    fun getNewsNotice(start:Int,pageSize:Int):Observable<NewsNoticeData>{
        return api?.listNoticeMessages(start,pageSize)!!
    }

    fun getReadCount(msgType:String):Observable<ReadCountData>{
        return api?.updateReadStatus(msgType)!!
    }

}
