/*
 * Loads a page of comments and the comment read count from CommentListRepository. Each result goes
 * to its own subscriber, which updates the view through attachedView.
 */
package com.brasanix.personal.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.personal.mvp.view.CommentListView
import com.brasanix.personal.repository.CommentListRepository

class CommentListPresenter : BasePresenter<CommentListRepository, CommentListView>() {

    // mView is protected in the base presenter; subscribers read it through this
    internal val attachedView: CommentListView?
        get() = mView

    fun loadCommentList(page: Int, count: Int) {
        toSubscribe(mModel?.getCommentList(page, count), CommentListSubscriber(this))
    }

    fun loadMsgReadCount(msgType: String) {
        // msgType is passed straight to getReadCount, and ReadCountListSubscriber hands the result
        // to showCommentListPage.
        toSubscribe(mModel?.getReadCount(msgType), ReadCountListSubscriber(this))
    }
}
