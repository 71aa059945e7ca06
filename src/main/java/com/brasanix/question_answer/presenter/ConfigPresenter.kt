/*
 * Builds request maps for the banner and sort calls and subscribes BannerObserver or SortObserver,
 * which report back through view.
 */
package com.brasanix.question_answer.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.question_answer.model.BannerRepository
import com.brasanix.question_answer.view.HealthEncyclopediaView
import com.brasanix.tools.params.ParamsBuilder

class ConfigPresenter: BasePresenter<BannerRepository,HealthEncyclopediaView>() {

    fun loadBanners() {
        // The cast throws ClassCastException unless paramsOf returns a HashMap; 104 is sent as
        // bannerPosition.
        val map = ParamsBuilder.paramsOf("bannerPosition",104) as HashMap<String, Any>
        toSubscribe(mModel?.getBannerClick(map),BannerObserver(this))
    }

    fun loadSorts(modelFlag:String) {
        val map = HashMap<String,Any>()
        map.put("modelFlag",modelFlag)
        // With a null mModel, toSubscribe receives null instead of an Observable.
        toSubscribe(mModel?.getBannerSorts(map),SortObserver(this))
    }

    /** Lets the observers beside this class reach mView; it may be null. */
    val view: HealthEncyclopediaView? get() = mView
}
