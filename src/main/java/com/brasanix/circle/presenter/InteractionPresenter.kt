/*
 * Drives the comment detail screen. Each method builds a parameter map, mostly from the "userID"
 * preference, calls one CommentDetailRequest endpoint and subscribes an observer. Observers built
 * with this presenter reach the view through viewOf(). RepliesObserver and ReportObserver are
 * created without it.
 */
package com.brasanix.circle.presenter

import android.text.TextUtils
import com.miteria.common.baseUI.BasePresenter
import com.brasanix.circle.bean.ReleaseSubmitTopicBean
import com.brasanix.circle.model.CommentDetailRequest
import com.brasanix.circle.view.CommentSaveView
import com.brasanix.tools.params.ParamsBuilder
import com.brasanix.tools.prefs.AppPrefs

class InteractionPresenter : BasePresenter<CommentDetailRequest , CommentSaveView>(){
    // Gives this presenter's observers access to the attached view
    fun viewOf() = mView


    fun getDetail(id : String) {
        val params = ParamsBuilder.build("appUserid", AppPrefs.getString("userID"),
                "id", id)
        toSubscribe(mModel?.fetchCommentsDetail(params) , CommentsListObserver(this))
    }

    /**
     * This endpoint takes the user id under "userId", not under "appUserid" as most others do.
     */
    fun getReplies(id : String) {
        val params = ParamsBuilder.build("userId", AppPrefs.getString("userID"),
                "id", id)
        toSubscribe(mModel?.fetchJsonC(params) , RepliesObserver())
    }

    fun loadNote(noteId: String) {
        val params = ParamsBuilder.build("appUserid", AppPrefs.getString("userID"),
                "noteId", noteId)
        toSubscribe(mModel?.fetchJsonE(params) , ReplyObserver(this))
    }

    /**
     * Every id comes from the caller instead of the stored user. With no media and commentId "",
     * exactly seven keys are sent.
     */
    fun submitComment(appUserid : String ,
                      id : String ,
                      replyUserId : String,
                      commentUserId : String,
                      comment : String,
                      commentType : String,
                      commentId : String,
                      commentPid : String,
                      media: ArrayList<ReleaseSubmitTopicBean> = arrayListOf()
    ) {
        // The cast needs ParamsBuilder.build to return a HashMap; any other map type throws
        // ClassCastException here.
        val params = (ParamsBuilder.build("appUserid", appUserid ,
                "id", id ,
                "replyUserId", replyUserId,
                "commentUserId", commentUserId,
                "comment", comment,
                "commentType", commentType,
                "commentPid", commentPid) as HashMap<String, Any>).apply {
            // An empty media list is left out entirely, so no empty array is sent from here.
            if (media.size > 0) {
                put("media" , media)
            }
            if (!TextUtils.isEmpty(commentId)) {
                put("commentId" , commentId)
            }
        }
        toSubscribe(mModel?.saveComment(params) , SaveCommentObserver(this))
    }

    /**
     * Likes are tagged with likeSrc "ANDROID". The IntegralBean reply goes through LikeSubscriber
     * to onDetailReward.
     */
    fun likeTopic(appUserid : String , id : String) {
        val params = ParamsBuilder.build(
                "appUserid", appUserid,
                "id", id,
                "likeSrc", "ANDROID"
        )
        toSubscribe(mModel?.fetchIntegral(params) , LikeSubscriber(this))
    }

    /**
     * The stored user is sent as the follower and starUserid as the followed user. isCancel is
     * passed on unchanged as a string.
     */
    fun followUser(starUserid : String , isCancel : String) {
        val params = ParamsBuilder.build(
                "starUserid", starUserid,
                "followerUserid", AppPrefs.getString("userID"),
                "isCancel", isCancel
        )
        toSubscribe(mModel?.saveFollowStatus(params) , FollowRewardObserver(this))
    }

    /**
     * 举报
     *
     * @param contentId 圈子ID/文章ID/咨询ID
     * @param position  为空时不上传
     * @param image     为空时不上传
     */
    fun submitReport(contentId : String , goodsCode : String , type : String , position : String = "" , image : String = "") {

        // Uses the same optional-field handling as ContentActionPresenter.submitContent, but sends
        // the map to fetchJsonD.
        val params = ParamsBuilder.build("appUserid", AppPrefs.getString("userID"),
                "contentId", contentId,
                "goodsCode", goodsCode,
                "type", type) as HashMap<String, Any>
        if (!TextUtils.isEmpty(position))
            params["position"] = position
        if (!TextUtils.isEmpty(image))
            params["image"] = image
        toSubscribe(mModel?.fetchJsonD(params) , ReportObserver())
    }

    fun loadAnswer(answerId: String) {
        val params = ParamsBuilder.build("answerId", answerId,
                "userId", AppPrefs.getString("userID"))
        toSubscribe(mModel?.fetchCommentJson(params), CommentActionObserver(this))
    }


}
