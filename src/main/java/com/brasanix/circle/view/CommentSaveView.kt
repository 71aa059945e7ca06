/*
 * Splits its callbacks between loading a post's detail, with start, end, error, JSON and reward,
 * and saving a comment, with start, done, error, result and reward. It also has collect and
 * comment-detail results. Both error callbacks take a non-null Throwable, while every success
 * payload may be null.
 */
package com.brasanix.circle.view

import com.google.gson.JsonObject
import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.CommentsListDetailBean
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.SaveCommentBean

/**
 * The callbacks that CommentsListActivity implements, called by the observers of InteractionPresenter.
 */
interface CommentSaveView:BaseView{
    fun onDetailStart()
    fun onDetailError(throwable: Throwable)
    fun onDetailEnd()
    fun onDetailJsonLoaded(json: JsonObject?)
    fun onDetailReward(integralBean: IntegralBean?)
    fun onCollectSuccess(json: JsonObject?)
    fun onCommentsDetailLoaded(bean: CommentsListDetailBean?)
    fun onSaveError(throwable: Throwable)
    fun onCommentSaved(bean: SaveCommentBean?)
    fun onSaveStart()
    fun onSaveDone()
    fun onSaveReward(integralBean: IntegralBean?)
}
