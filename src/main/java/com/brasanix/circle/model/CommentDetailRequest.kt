package com.brasanix.circle.model

import com.google.gson.r
import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.CommentsListDetailBean
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.SaveCommentBean
import io.reactivex.Flowable

/**
 * Each method forwards the map to a single CircleApi call. The !! throws if getApi() is null.
 */
class CommentDetailRequest : CircleBaseRequest<CircleApi>() {


    /**
     * 获取回答信息
     */
    fun fetchCommentJson(map: Map<String, Any?>): Flowable<r> {
        return getApi()?.getAnswerInfo(map)!!
    }

    /**
     * 获取评论
     */
    fun fetchCommentsDetail(map: Map<String, Any?>): Flowable<CommentsListDetailBean> {
        return getApi()?.getCommentsListDetail(map)!!
    }

    /**
     * 转发
     */
    fun fetchJsonC(map: Map<String, Any?>): Flowable<r> {
        return getApi()?.shareNote(map)!!
    }

    /**
     * 记录
     */
    fun fetchJsonD(map: Map<String, Any?>): Flowable<r> {
        // Sends the click log through saveClickLog. The response comes back as r, not a dedicated
        // bean.
        return getApi()?.saveClickLog(map)!!
    }

    /**
     * 收藏
     */
    fun fetchJsonE(map: Map<String, Any?>): Flowable<r> {
        return getApi()?.saveCollectNote(map)!!
    }

    /**
     * 保存评论
     */
    fun saveComment(map: Map<String, Any?>): Flowable<SaveCommentBean> {
        // Returns SaveCommentBean, while the follow and like results use IntegralBean.
        return getApi()?.saveNoteComment(map)!!
    }

    /**
     * 保存关注
     */
    fun saveFollowStatus(map: Map<String, Any?>): Flowable<IntegralBean> {
        return getApi()?.saveFollowStatus(map)!!
    }

    /**
     * 笔记点赞
     */
    fun fetchIntegral(map: Map<String, Any?>): Flowable<IntegralBean> {
        return getApi()?.setNoteLike(map)!!
    }
}
