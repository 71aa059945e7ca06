package com.brasanix.circle.view

import com.google.gson.JsonObject
import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.CommentBean
import com.brasanix.circle.bean.CommentChildBean
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.RecommendedBean

/**
 * First-page and later-page JSON loads have separate success and error callbacks. onEmpty,
 * onFinish and onRetry take no data, so the implementer must hold any state they need.
 */
interface CommentView : BaseView {

    fun onRefresh()

    fun onRecommendedLoaded(it: RecommendedBean)
    fun onJsonLoaded(json: JsonObject, p: Int)
    fun onJsonMoreLoaded(json: JsonObject, p: Int)
    fun onJsonItemChanged(jsonElement: JsonObject, position: Int)
    fun onIntegralLoaded(type: Int, it: IntegralBean)
    fun onIntegralPageLoaded(it: IntegralBean, success: Int, post: Int)
    fun onItemRemoved(p: Int)
    fun onEmpty()
    fun onFirstPageError(t: Throwable)
    fun onMorePageError(t: Throwable)
    fun onFinish()
    fun onRetry()
}

/**
 * Separate error callbacks for list, like, save and delete, plus the general onCommentError.
 */
interface CommentView2:BaseView{
    fun onCommentError(error: Throwable)
    fun onCommentLoaded(bean: CommentBean)
    fun onChildCommentLoaded(bean: CommentChildBean,loadCount:Int)
    /**
     * Unlike the other reward callbacks, type is nullable here, so implementers must handle null.
     */
    fun onCommentReward(type:Int?,integral: IntegralBean)
    fun onCommentLiked(bean: CommentBean)
    fun onCommentDeleted(bean:CommentBean)
    fun onCommentReported(bean:CommentBean)
    fun onCommentHidden(bean:CommentBean)
    fun onCommentListError(error: Throwable)
    fun onCommentCountLoaded(count:Int)
    fun onCommentsRefresh()
    fun onCommentLikeError(error: Throwable)
    fun onCommentSaveError(error: Throwable)
    fun onCommentDeleteError(error: Throwable)
}
