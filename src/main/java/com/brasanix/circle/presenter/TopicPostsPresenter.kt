/*
 * Builds request bodies for topic feeds, likes, deletes, community posts and follows, then hands
 * each response to its own subscriber. Most bodies carry the user id from preferences. Subscribers
 * given this presenter reach the view through viewOf, and those given a position can match the
 * result to a list item.
 */
package com.brasanix.circle.presenter

import android.text.TextUtils
import com.miteria.common.baseUI.BasePresenter
import com.brasanix.circle.model.HomeRequest
import com.brasanix.circle.view.RecommendView
import com.brasanix.tools.params.ParamsBuilder
import com.brasanix.tools.prefs.AppPrefs

class TopicPostsPresenter: BasePresenter<HomeRequest, RecommendView>(){
    // Gives this presenter's observers access to the attached view
    fun viewOf() = mView


    /**
     * The page comes from the caller and the page size is fixed at 10.
     */
    fun loadTopicPosts(page: Int, topicName: String?){
        val postbody = ParamsBuilder.build(
            "appUserid", AppPrefs.getString("userID"),
            "page", page,
            "limit", 10
        ) as HashMap
        // A null or empty topic name adds no key. Otherwise every '#' is removed, for example
        // "#food" becomes "food".
        if(!TextUtils.isEmpty(topicName)) postbody["topicName"] = topicName?.replace("#", "")
        toSubscribe(mModel?.fetchRecommendedPage(postbody), RecommendSubscriber(this))
    }

    /**
     * Unlike the other requests, the user id comes from the caller rather than from preferences,
     * and the source is always "ANDROID".
     */
    fun likePost(appUserid: String, position: Int, id: String){
        val postbody: Map<String, Any> = ParamsBuilder.build(
            "appUserid", appUserid,
            "id", id,
            "likeSrc", "ANDROID"
        )
        toSubscribe(mModel?.fetchIntegral(postbody), RecommendIntegralSubscriber(this, position))
    }

    /**
     * Builds the same body as loadTopicPosts but uses a different model call and subscriber.
     */
    fun loadTopicFeed(page: Int, topicName: String?){
        val postbody = ParamsBuilder.build(
            "appUserid", AppPrefs.getString("userID"),
            "page", page,
            "limit", 10
        ) as HashMap
        if(!TextUtils.isEmpty(topicName)) postbody["topicName"] = topicName?.replace("#", "")
        toSubscribe(mModel?.fetchRecommended(postbody), RecommendedListSubscriber(this))
    }

    /**
     * The position lets the subscriber apply the response to the matching list item.
     */
    fun deleteNote(noteId: String, position: Int){
        val postbody: Map<String, Any> = ParamsBuilder.build(
            "appUserid", AppPrefs.getString("userID"),
            "noteId", noteId
        )
        toSubscribe(mModel?.fetchJsonList(postbody), RecommendJsonSubscriber(this, position))
    }

    /**
     * The position goes to the subscriber with the response, not into the request body.
     */
    fun loadCommunityPosts(communityId: String, position: Int){
        val postbody: Map<String, Any> = ParamsBuilder.build(
            "appUserid", AppPrefs.getString("userID"),
            "communityId", communityId
        )
        toSubscribe(mModel?.fetchMainList(postbody), ItemJsonSubscriber(this, position))
    }

    /**
     * The stored user id is sent under "userId", not "appUserid". The subscriber has no presenter,
     * so no view is told of the result.
     */
    fun followUser(id: String){
        val postbody = ParamsBuilder.build(
            "userId", AppPrefs.getString("userID"),
            "id", id
        )
        toSubscribe(mModel?.fetchSubList(postbody), FollowUserSubscriber())
    }
}
