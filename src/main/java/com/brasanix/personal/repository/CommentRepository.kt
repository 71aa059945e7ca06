/*
 * Handles comment detail, saving and reply listing by handing each call to the matching
 * PersonalApi method and returning its Observable.
 */
package com.brasanix.personal.repository

import com.brasanix.personal.api.PersonalApi
import com.brasanix.personal.entry.CommentInfoData
import com.brasanix.personal.entry.CommentReplyListData
import com.brasanix.personal.entry.SaveCommentData
import io.reactivex.Observable

class CommentRepository:BaseRepository<PersonalApi>() {

    fun getCommentInfo(commentId:String):Observable<CommentInfoData>{
        return api?.getCommentInfo(commentId)!!
    }

    /**
     * The map may be null; it goes to saveComment without any check.
     */
    fun saveComment(map: Map<String, Any>?):Observable<SaveCommentData>{
        return api?.saveComment(map)!!
    }

    fun getCommentReplyList(params:Map<String, Any>):Observable<CommentReplyListData>{
        return api?.listCommentReplies(params)!!
    }

}
