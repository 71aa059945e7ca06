/*
 * Starts three requests on the CircleBannerRepository model and subscribes each through
 * toSubscribe to its own observer. Each observer is built with this presenter, so it can reach the
 * attached view through viewOf.
 */
package com.brasanix.circle.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.circle.model.CircleBannerRepository
import com.brasanix.circle.view.PostRecommendedView
import com.brasanix.tools.params.RequestParamUtils

class BannerPresenter : BasePresenter<CircleBannerRepository, PostRecommendedView>() {
    // Gives this presenter's observers access to the attached view
    fun viewOf() = mView

    fun loadRecommendedTopics() {
        toSubscribe(mModel?.queryRecommendedTopics(), RecommendedTopicObserver(this))
    }

    fun loadBanners(version: String) {
        // Arguments are alternating key and value pairs, so this sends bannerPosition=FIND_INDEX
        // plus the given version.
        val map = RequestParamUtils.getRequestParams("bannerPosition", "FIND_INDEX", "version", version)
        toSubscribe(mModel?.queryBannerClick(map), BannerClickObserver(this))
    }

    fun loadTypeList() {
        // The cast assumes getRequestParams returns a HashMap and throws ClassCastException if it
        // does not.
        val map = RequestParamUtils.getRequestParams("type", 4) as HashMap<String, Any>
        toSubscribe(mModel?.queryPostMenu(map), PostMenuObserver(this))
    }
}
