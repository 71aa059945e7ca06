package com.brasanix.personal.mvp.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.personal.entry.ChildCommentBean
import com.brasanix.personal.entry.CommentInfoData
import com.brasanix.personal.entry.CommentReplyListData
import com.brasanix.personal.entry.SaveCommentData

/**
 * 评论视图回调
 */
interface CommentView : BaseView {

    /**
     * 显示评论信息
     */
    fun showCommentInfo(data: CommentInfoData)

    /**
     * 显示保存成功的评论信息
     */
    fun showSavedComment(data: SaveCommentData, bean: ChildCommentBean)

    /**
     * 显示回复列表及其位置
     */
    fun showCommentReplies(data: CommentReplyListData, position: Int)

}
