/*
 * Issues community requests through CirclePostRepository: liking a post, paging recommended notes,
 * loading community stats, changing a note's flags and deleting a note. Each call builds a
 * parameter map, mostly keyed by the stored userID, and hands the repository's result to a
 * subscriber that reports to the bound ActionView. Row positions and page indices travel inside
 * those subscribers rather than being kept on the presenter, so concurrent requests do not
 * overwrite each other's indices.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.google.gson.JsonObject
import android.text.TextUtils
import com.miteria.common.baseUI.BasePresenter
import com.brasanix.circle.model.CirclePostRepository
import com.brasanix.circle.view.ActionView
import com.brasanix.tools.prefs.SpUtils
import com.brasanix.tools.request.ParamsBuilder

class CommunityPresenter : BasePresenter<CirclePostRepository, ActionView>() {

	/** Gives this presenter's subscribers access to the bound view. */
	fun viewOf(): ActionView? = mView

	fun likeTopic(appUserid: String, position: Int, id: String) {
		toSubscribe(
				mModel?.queryPostIntegral(
						ParamsBuilder.build("appUserid", appUserid, "id", id, "likeSrc", "ANDROID")),
				CommunityLikeSubscriber(this, position))
	}

	fun loadCommunityNotes(page: Int, communityId: String) {
		toSubscribe(
				mModel?.queryPostRecommended(
						ParamsBuilder.build("appUserid", SpUtils.getString("userID"), "communityId", communityId, "page", page, "limit", 10)),
				CommunityRecommendSubscriber(this))
	}

	fun loadCommunityInfo(communityId: String, position: Int) {
		toSubscribe(
				mModel?.queryPostStats(
						ParamsBuilder.build("appUserid", SpUtils.getString("userID"), "communityId", communityId)),
				CommunityStatsObserver(this, position))
	}

	/**
	 * Only non-empty flag arguments are added, so one call can change any subset; for example
	 * passing only isHide = "1" sends appUserid, communityId, id and isHide.
	 */
	fun updateNoteStatus(id: String,
						 communityId: String, isNotice: String = "", isGood: String = "",
						 isHide: String = "", isTopicTop: String = "", topicId: String = "", isTop: String = "",
						 itemIndex: Int, pageIndex: Int) {
		val hashMap = ParamsBuilder.build("appUserid", SpUtils.getString("userID"), "communityId", communityId, "id", id) as HashMap<String, Any>
		if (!TextUtils.isEmpty(isNotice)) {
			hashMap["isNotice"] = isNotice
		}
		if (!TextUtils.isEmpty(isGood)) {
			hashMap["isGood"] = isGood
		}
		if (!TextUtils.isEmpty(isHide)) {
			hashMap["isHide"] = isHide
		}
		if (!TextUtils.isEmpty(isTopicTop)) {
			hashMap["isTopicTop"] = isTopicTop
			// topicId is added only together with isTopicTop, and is sent even when topicId is
			// empty.
			hashMap["topicId"] = topicId
		}
		if (!TextUtils.isEmpty(isTop)) {
			hashMap["isTop"] = isTop
		}
		toSubscribe(
				mModel?.queryPostIntegralRecords(hashMap),
				TopicSettingSubscriber(this, itemIndex, pageIndex))
	}

	/**
	 * The result goes to an anonymous ErrorAwareCallback with no overrides, so the view is never
	 * told whether the deletion succeeded.
	 */
	fun deleteCommunityNote(id: String) {
		toSubscribe(
				mModel?.queryPostInfo(
						ParamsBuilder.build("userId", SpUtils.getString("userID"), "id", id)),
				object : ErrorAwareCallback<JsonObject>() {})
	}

}
