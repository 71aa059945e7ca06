/*
 * Builds request maps for comment loading on the CommentRequest model and subscribes each one to a
 * separate observer bound to this presenter. Every map fixes contentTable to SNF. List requests
 * page with a limit of 10, while loadTopContent asks for page 1 with a limit of 3. Optional string
 * parameters are added only when they are non-empty, so empty defaults leave them out of the
 * request.
 */
package com.brasanix.circle.presenter

import android.text.TextUtils
import com.miteria.common.baseUI.BasePresenter
import com.brasanix.circle.model.CommentRequest
import com.brasanix.circle.view.CommentsListView
import com.brasanix.tools.params.RequestParamUtils
import com.brasanix.tools.prefs.ToolSpUtils

class ContentPresenter : BasePresenter<CommentRequest, CommentsListView>() {
    // Gives this presenter's observers access to the attached view
    fun viewOf() = mView

    fun loadContentList(page: Int, contentId: String, isEmp: String) {
        val map = RequestParamUtils.getRequestParams("contentId", contentId, "contentTable", "SNF", "page", page, "limit", 10) as HashMap<String, Any>
        // isEmp is sent only when it is non-empty; for example, isEmp="" sends just contentId,
        // contentTable, page and limit.
        if (!TextUtils.isEmpty(isEmp))
            map.put("isEmp", isEmp)
        toSubscribe(mModel?.fetchCommentDetail(map), CommentLoadSubscriber(this))
    }

    fun loadCreatedList(page: Int, contentId: String, createTime: String = "",isEmp : String="") {
        val map = RequestParamUtils.getRequestParams("contentId", contentId, "contentTable", "SNF", "page", page, "limit", 10) as HashMap<String, Any>
        // With the default createTime of "", no createTime key is sent and the request matches
        // loadContentList's apart from the observer.
        if (!TextUtils.isEmpty(createTime))
            map.put("createTime", createTime)
        if (!TextUtils.isEmpty(isEmp))
            map.put("isEmp", isEmp)
        toSubscribe(mModel?.fetchCommentDetail(map), CommentObserver(this))
    }

    fun loadReferenceUsers(referenceUserId: String, contentId: String, tabIndex: Int) {
        // userId is read from stored preferences under the key userID each time this is called.
        val map = RequestParamUtils.getRequestParams("src", "ANDROID", "contentType", "SNF", "contentId",
                contentId, "userId", ToolSpUtils.getString("userID"), "referenceUserId", referenceUserId) as HashMap<String, Any>
        // tabIndex is not sent in the request; it is passed to CommentRewardSubscriber along with
        // the response.
        toSubscribe(mModel?.fetchCommentResult(map), CommentRewardSubscriber(this, tabIndex))
    }

    fun loadChildComments(page: Int, pid: String, id: String, position: Int) {
        val map = RequestParamUtils.getRequestParams("page", page, "limit", 10, "pid", pid, "contentTable", "SNF", "id", id)
        // position is not sent; CommentChildObserver receives it so it is available with the
        // result.
        toSubscribe(mModel?.fetchChildComments(map), CommentChildObserver(this, position))
    }

    fun loadTopContent(contentId: String) {
        val map = RequestParamUtils.getRequestParams("contentId", contentId, "contentTable", "SNF", "page", 1, "limit", 3) as HashMap<String, Any>
        toSubscribe(mModel?.fetchCommentReplies(map), CommentAddSubscriber(this))
    }

    fun loadCommentsByTopic(page: Int, contentId: String, isEmp: String="") {
        val map = RequestParamUtils.getRequestParams("contentId", contentId, "contentTable", "SNF", "page", page, "limit", 10) as HashMap<String, Any>
        if (!TextUtils.isEmpty(isEmp))
            map.put("isEmp", isEmp)
        // isEmp is also handed to TopicCommentsSubscriber, so the observer gets the value even
        // when it is empty and left out of the map.
        toSubscribe(mModel?.fetchCommentList(map), TopicCommentsSubscriber(this, isEmp))
    }

}
