/*
 * Fetches pages of comment messages by start offset and pageSize, and posts read status for a
 * message type, through PersonalApi.
 */
package com.brasanix.personal.repository

import com.brasanix.personal.api.PersonalApi
import com.brasanix.personal.entry.CommentListData
import com.brasanix.personal.entry.ReadCountData
import io.reactivex.Observable

class CommentListRepository:BaseRepository<PersonalApi>(){

    fun getCommentList(start:Int,pageSize:Int):Observable<CommentListData>{
        return api?.listCommentMessages(start,pageSize)!!
    }

    fun getReadCount(msgType:String):Observable<ReadCountData>{
        return api?.updateReadStatus(msgType)!!
    }

}
