package com.brasanix.personal.mvp.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.personal.entry.CommentListData

/**
 * 评论列表视图回调
 */
interface CommentListView : BaseView {

    /**
     * 显示分页信息
     */
    fun showCommentListPage(page: Int)

    /**
     * 显示评论列表
     */
    fun showCommentList(data: CommentListData)

}
