/*
 * Declares two callback contracts that extend BaseView. CommentView covers recommended posts, item
 * operations and removal, collecting, loading state, retry and integral results on a details
 * screen. CommentsListView covers deleting, reporting, hiding, liking and saving comments, loading
 * child comments, rewards and count updates.
 */
package com.brasanix.circle.view

import com.google.gson.JsonObject
import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.CommentBean
import com.brasanix.circle.bean.CommentChildBean
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.RecommendedBean

/**
 * The callbacks that PostCircleDetailsFragment implements, called by the observers of PostCircleDetailsPresenter.
 */
interface CommentView : BaseView {
    fun onRecommendedLoaded(data: RecommendedBean?)
    fun onItemOperation(data: JsonObject?, position: Int)
    fun onItemRemoved(data: JsonObject?, position: Int)
    fun onItemAction(data: IntegralBean?, position: Int, actionId: Int)
    fun onTabSelected(resId: Int)
    fun onCollectSuccess(data: JsonObject?, sourceType: Int)
    /**
     * onLoadFailed and onRequestError both take a non-null Throwable.
     */
    fun onLoadFailed(t: Throwable)
    /**
     * onStartLoading and onStopLoading form a pair around loading.
     */
    fun onStartLoading()
    fun onStopLoading()
    fun onRequestError(t: Throwable)
    fun onEmptyState()
    fun onRetry()
    fun onIntegralResult(resId: Int, data: IntegralBean?)
}

/**
 * The callbacks that CommentsListFragment implements, called by the observers of ContentPresenter.
 */
interface CommentsListView:BaseView{
    /**
     * Every comment payload in this interface is nullable.
     */
    fun onCommentDeleted(commentBean: CommentBean?)
    fun onCommentDeleteError(e: Throwable?)
    fun onCommentReported(commentBean: CommentBean?)
    fun onCommentHidden(commentBean: CommentBean?)
    fun onCommentListError(e: Throwable?)
    fun onCommentsRefresh()
    fun onCommentLiked(commentBean: CommentBean?)
    fun onCommentLikeError(e: Throwable?)
    fun onCommentSaveError(e: Throwable?)
    /**
     * The position identifies the row whose child comments were loaded.
     */
    fun onChildCommentLoaded(commentBean: CommentChildBean?, position: Int)
    fun onCommentLoaded(commentBean: CommentBean?)
    fun onCommentError(e: Throwable?)
    /**
     * Here the code is a nullable Int, unlike the non-null Int codes elsewhere.
     */
    fun onCommentReward(code: Int?, commentBean: IntegralBean?)
    /**
     * Receives only a position to update, not a count value.
     */
    fun onCommentCountLoaded(updatePosition: Int)
}
