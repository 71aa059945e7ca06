package com.brasanix.circle.view

import com.google.gson.JsonObject
import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.DynamicInfoBean
import com.brasanix.circle.bean.FollowShopBean
import com.brasanix.circle.bean.HomeFollowAnswerBean
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.RecommendedBean

/**
 * Dynamic, shop, answer and recommended results each have their own callback. Watch, follow and
 * answer failures are also separate from onListError. onJsonLoaded pairs its result with an
 * analyzeCount Int.
 */
interface CircleHomeView : BaseView {

    fun onRefresh()

    fun onDynamicLoaded(it: DynamicInfoBean)
    fun onFollowShopLoaded(it: FollowShopBean)
    fun onFollowAnswerLoaded(it: HomeFollowAnswerBean)
    fun onRecommendedLoaded(it: RecommendedBean)
    fun onListError(t: Throwable)
    fun onIntegralLoaded(type: Int, it: IntegralBean)
    fun onWatchError(t: Throwable)
    fun onFollowError(t: Throwable)
    fun onAnswerError(t: Throwable)
    fun onJsonLoaded(json: JsonObject, analyzeCount: Int)
    fun onLoadFinished()

}
