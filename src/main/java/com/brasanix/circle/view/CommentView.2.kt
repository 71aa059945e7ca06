package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.CommentBean
import com.brasanix.circle.bean.CommentChildBean
import com.brasanix.circle.bean.IntegralBean

/**
 * Separate error callbacks for list, like, save and delete, plus the general onCommentError.
 */
interface CommentView:BaseView{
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
