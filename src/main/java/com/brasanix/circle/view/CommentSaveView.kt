package com.brasanix.circle.view

import com.google.gson.JsonObject
import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.CommentsListDetailBean
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.SaveCommentBean

/**
 * Covers two flows, saving a comment and loading its details, and each has its own start, error
 * and end callbacks.
 */
interface CommentSaveView:BaseView{
    fun onSaveStart()
    fun onSaveError(error:Throwable)
    fun onSaveDone()
    fun onSaveReward(integral: IntegralBean)
    fun onCommentSaved(bean:SaveCommentBean)
    fun onCommentsDetailLoaded(bean: CommentsListDetailBean)
    fun onDetailStart()
    fun onDetailError(error:Throwable)
    fun onDetailEnd()
    fun onDetailReward(integral: IntegralBean)
    /**
     * Both json callbacks accept null, so implementers must check before reading.
     */
    fun onDetailJsonLoaded(json:JsonObject?)
    fun onSaveJsonLoaded(json:JsonObject?)
}
