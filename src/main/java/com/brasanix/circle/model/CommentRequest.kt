/*
 * Wraps the comment calls of CircleApi as RxJava Observables: liking a comment and loading answer,
 * hot, note and reply comment lists. Each method makes one call through the inherited api and
 * keeps no state of its own. The three top-level lists share CommentBean, while replies use
 * CommentChildBean.
 */
package com.brasanix.circle.model

import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.CommentBean
import com.brasanix.circle.bean.CommentChildBean
import com.brasanix.circle.bean.IntegralBean
import io.reactivex.Observable

/**
 * Every call forwards maps unchanged. The !! throws NullPointerException when api is null.
 */
class CommentRequest : CircleBaseRequest<CircleApi>() {

    /**
     * 评论点赞
     */
    fun fetchCommentResult(maps:Map<String,Any?>):Observable<IntegralBean>{
        // A comment like returns IntegralBean, the same type that note likes return elsewhere in
        // this package.
        return api?.likeComment(maps)!!
    }

    /**
     * 获取评论列表
     */
    fun fetchCommentList(maps:Map<String,Any?>):Observable<CommentBean>{
        // Loads comments under an answer; fetchCommentDetail loads note comments into the same
        // CommentBean.
        return api?.getAnswerCommentList(maps)!!
    }

    /**
     * 获取热评
     */
    fun fetchCommentReplies(maps: Map<String, Any?>): Observable<CommentBean> {
        return api?.getHotNoteCommentList(maps)!!
    }

    /**
     * 获取评论列表
     */
    fun fetchCommentDetail(maps: Map<String, Any?>): Observable<CommentBean> {
        return api?.getNoteCommentList(maps)!!
    }

    /**
     * 获取评论子列表
     */
    fun fetchChildComments(maps: Map<String, Any?>): Observable<CommentChildBean> {
        // Replies under one comment are parsed into CommentChildBean, not CommentBean.
        return api?.getCommentReplyList(maps)!!
    }
}
