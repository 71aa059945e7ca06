/*
 * Wraps three CircleApi calls as RxJava Observables: banner click info and the post icon group
 * pass the caller's map through unchanged, while recommended topics takes no parameters.
 */
package com.brasanix.circle.model

import com.fensato.www.bean.BannerClickBean
import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.PostMenuItemBean
import com.brasanix.circle.bean.RecommendedTopicBean

/**
 * Every method reads the inherited nullable api, so a null api makes !! throw NullPointerException
 * before any Observable is returned.
 */
class CircleBannerRepository : CircleBaseRequest<CircleApi>() {
    //点击banner
    fun queryBannerClick(map: Map<String, Any>): io.reactivex.Observable<BannerClickBean> = api?.getBannerInfo(map)!!
    //获取发帖图标组
    fun queryPostMenu(map: Map<String, Any>): io.reactivex.Observable<PostMenuItemBean> = api?.getEffectiveIconGroup(map)!!
    //查询推荐话题
    fun queryRecommendedTopics(): io.reactivex.Observable<RecommendedTopicBean> = api?.getRecommendTopic()!!
}
