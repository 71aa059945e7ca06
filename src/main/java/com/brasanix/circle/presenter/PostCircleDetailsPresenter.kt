/*
 * Builds requests about a community's posts and topics and subscribes each one to a model call
 * with its own observer. Most calls identify the user by the ID stored under "userID" in AppPrefs.
 * likeTopic takes the user ID as an argument instead, and deleteTopic sends it under the key
 * "userId". Observers that update a single list row carry its position, and TopicUpdateObserver
 * also carries an index.
 */
package com.brasanix.circle.presenter

import android.text.TextUtils
import com.miteria.common.baseUI.BasePresenter
import com.brasanix.circle.model.CircleDetailRepository
import com.brasanix.circle.view.CommentView
import com.brasanix.tools.request.ParamsBuilder
import com.brasanix.tools.prefs.AppPrefs

class PostCircleDetailsPresenter: BasePresenter<CircleDetailRepository, CommentView>() {
    // Gives this presenter's observers access to the attached view
    fun viewOf() = mView


    fun loadEssenceList(page: Int, communityId: String){
        val map = ParamsBuilder.build("appUserid", AppPrefs.getString("userID") , "communityId", communityId, "page", page, "limit", 20)
        toSubscribe(mModel?.queryRecommendedPosts(map), RecommendedRefreshObserver(this))
    }

    fun loadNoteDetail(noteId: String, position: Int){
        val map = ParamsBuilder.build("appUserid", AppPrefs.getString("userID"), "noteId", noteId)
        toSubscribe(mModel?.queryDetailComments(map), ActionResultObserver(this, position))
    }

    fun likeTopic(appUserid: String, position: Int, id: String){
        val map = ParamsBuilder.build("appUserid", appUserid, "id", id, "likeSrc", "ANDROID")
        // Each like is tagged with the fixed source value "ANDROID".
        toSubscribe(mModel?.queryDetailIntegral(map), PostCircleLikeObserver(this, position))
    }

    fun loadDynamicList(page: Int, communityId: String){
        val map = ParamsBuilder.build("appUserid", AppPrefs.getString("userID"), "communityId", communityId, "page", page, "limit", 20)
        toSubscribe(mModel?.queryCommendedCircles(map), RecommendedFeedObserver(this))
    }

    fun loadCommunityInfo(communityId: String, position: Int){
        val map = ParamsBuilder.build("appUserid", AppPrefs.getString("userID"), "communityId", communityId)
        toSubscribe(mModel?.queryDetailStats(map),CommentResultObserver(this,position))
    }

    /**
     * Each string flag defaults to empty and is sent only when non-empty. For example, isGood =
     * "1" with the other flags left out sends only appUserid, communityId, id and isGood.
     */
    fun updateTopicSettings(id: String, communityId: String, isNotice: String = "", isGood: String = "", isHide: String = "", isTopicTop: String = "", topicId: String = "", isTop: String = "", index: Int, position: Int){
        // The cast lets keys be added below; it relies on ParamsBuilder.build returning a HashMap,
        // and a ClassCastException is thrown otherwise.
        val map = ParamsBuilder.build("appUserid", AppPrefs.getString("userID"), "communityId", communityId, "id", id) as HashMap<String, Any>
        if(!TextUtils.isEmpty(isNotice)){
            map["isNotice"] = isNotice
        }
        if(!TextUtils.isEmpty(isGood)){
            map["isGood"] = isGood
        }
        if(!TextUtils.isEmpty(isHide)){
            map["isHide"] = isHide
        }
        if(!TextUtils.isEmpty(isTopicTop)){
            map["isTopicTop"] = isTopicTop
            // topicId is tied to isTopicTop, so it is sent whenever isTopicTop is set, even if
            // topicId itself is empty.
            map["topicId"] = topicId
        }
        if(!TextUtils.isEmpty(isTop)){
            map["isTop"] = isTop
        }
        // position and index are passed unchanged to TopicUpdateObserver, which hands both to the
        // view's onItemAction.
        toSubscribe(mModel?.queryDetailIntegralRecords(map), TopicUpdateObserver(this, position, index))
    }

    fun deleteTopic(id: String){
        val map = ParamsBuilder.build("userId", AppPrefs.getString("userID"), "id", id)
        toSubscribe(mModel?.queryDetailInfo(map), TopicUserObserver())
    }

    fun loadTopicDetail(id: String, position: Int){
        val map = ParamsBuilder.build("appUserid", AppPrefs.getString("userID"), "id", id)
        toSubscribe(mModel?.queryFeed(map), CommentSubscriber(this, position))
    }
}
