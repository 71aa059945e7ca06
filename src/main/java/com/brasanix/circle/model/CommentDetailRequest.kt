package com.brasanix.circle.model

import com.google.gson.JsonObject
import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.CommentsListDetailBean
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.SaveCommentBean
import io.reactivex.Observable

/**
 * Each method forwards the map to a single CircleApi call. The !! throws if api is null.
 */
class CommentDetailRequest : CircleBaseRequest<CircleApi>() {


    /**
     * 获取回答信息
     */
    fun fetchCommentJson(map: Map<String, Any?>): Observable<JsonObject> {
        return api?.getCommunityAnswer(map)!!
    }

    /**
     * 获取评论
     */
    fun fetchCommentsDetail(map: Map<String, Any?>): Observable<CommentsListDetailBean> {
        return api?.getNoteDetailInfo(map)!!
    }

    /**
     * 转发
     */
    fun fetchJsonC(map: Map<String, Any?>): Observable<JsonObject> {
        return api?.shareNote(map)!!
    }

    /**
     * 记录
     */
    fun fetchJsonD(map: Map<String, Any?>): Observable<JsonObject> {
        // Sends the click log through saveClickLog. The response comes back as JsonObject, not a dedicated
        // bean.
        return api?.saveNoteClickGoodsLog(map)!!
    }

    /**
     * 收藏
     */
    fun fetchJsonE(map: Map<String, Any?>): Observable<JsonObject> {
        return api?.saveCollectNote(map)!!
    }

    /**
     * 保存评论
     */
    fun saveComment(map: Map<String, Any?>): Observable<SaveCommentBean> {
        // Returns SaveCommentBean, while the follow and like results use IntegralBean.
        return api?.saveNoteComment(map)!!
    }

    /**
     * 保存关注
     */
    fun saveFollowStatus(map: Map<String, Any?>): Observable<IntegralBean> {
        return api?.saveFollowStatus(map)!!
    }

    /**
     * 笔记点赞
     */
    fun fetchIntegral(map: Map<String, Any?>): Observable<IntegralBean> {
        return api?.setNoteLike(map)!!
    }
}
