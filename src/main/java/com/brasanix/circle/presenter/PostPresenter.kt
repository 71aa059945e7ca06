/*
 * Builds request parameter maps for actions on posts in a circle and sends them through the
 * repository. Each call is paired with a subscriber that routes the reply back to the
 * AnnouncementView. Most calls read the user ID from AppPrefs under "userID"; likePost takes it as
 * an argument instead. Values such as position or index are held in the subscriber so the reply
 * can be tied to a list row. If no model is attached, the safe call yields null and that null is
 * still passed to toSubscribe.
 */
package com.brasanix.circle.presenter

import android.text.TextUtils
import com.miteria.common.baseUI.BasePresenter
import com.brasanix.circle.model.CircleHomeRepository
import com.brasanix.circle.view.AnnouncementView
import com.brasanix.tools.request.ParamsBuilder
import com.brasanix.tools.prefs.AppPrefs

class PostPresenter : BasePresenter<CircleHomeRepository, AnnouncementView>() {
    // Gives this presenter's observers access to the attached view
    fun viewOf() = mView

    /**
     * 点赞
     */
    fun likePost(
        appUserid: String,
        position: Int,
        id: String
    ) {
        // likeSrc is always sent as ANDROID, while position is kept in IntegralSubscriber and
        // never sent.
        val params = ParamsBuilder.build(
            "appUserid", appUserid,
            "id", id,
            "likeSrc", "ANDROID"
        )
        val o = mModel?.queryIntegralSummary(params)
        toSubscribe(o, IntegralSubscriber(this, position))
    }

    /**
     * 帖子列表
     */
    fun getPostList(
        page: Int,
        communityId: String

    ) {
        // The page size is fixed at 10, and page is passed through unchanged.
        val params = ParamsBuilder.build(
            "appUserid", AppPrefs.getString("userID"),
            "communityId", communityId,
            "page", page,
            "limit", 10
        )
        val o = mModel?.queryRecommendedCircles(params)
        toSubscribe(o, RecommendedSubscriber(this))
    }

    /**
     * 帖子详情
     */
    fun getPostDetail(
        id: String,
        position: Int
    ) {
        val params = ParamsBuilder.build(
            "appUserid", AppPrefs.getString("userID"),
            "id", id
        )
        val o = mModel?.queryHomeData(params)
        toSubscribe(o, PagedJsonSubscriber(this, position))
    }

    /**
     * 帖子信息
     */
    fun fetchPostInfo(
        id: String

    ) {
        // Here the user is sent under the key userId, unlike appUserid in the other calls.
        val params = ParamsBuilder.build(
            "userId", AppPrefs.getString("userID"),
            "id", id
        )
        val o = mModel?.queryMyCircles(params)
        toSubscribe(o, LongPressListener())
    }


    /**
     * 设置标志
     */
    fun setPostFlags(
        id: String,
        communityId: String,
        isNotice: String = "",
        isGood: String = "",
        isHide: String = "",
        isTopicTop: String = "",
        topicId: String = "",
        isTop: String = "",
        flag: Int,
        index: Int
    ) {

        // The HashMap cast lets the optional flags be added below; any flag left as an empty
        // string is omitted from the request.
        val params = ParamsBuilder.build(
            "appUserid", AppPrefs.getString("userID"),
            "communityId", communityId,
            "id", id

        ) as HashMap<String, Any>
        if (!TextUtils.isEmpty(isNotice)) {
            params["isNotice"] = isNotice
        }
        if (!TextUtils.isEmpty(isGood)) {
            params["isGood"] = isGood
        }
        if (!TextUtils.isEmpty(isHide)) {
            params["isHide"] = isHide
        }
        if (!TextUtils.isEmpty(isTopicTop)) {
            params["isTopicTop"] = isTopicTop
            // topicId is sent only together with isTopicTop, and it is sent even when it is empty.
            params["topicId"] = topicId
        }
        if (!TextUtils.isEmpty(isTop)) {
            params["isTop"] = isTop
        }

        val o = mModel?.queryIntegralRecords(params)
        // flag and index are not part of the request; they are held in the subscriber for the
        // view.
        toSubscribe(o, PostFlagSubscriber(this, index, flag))
    }
}
