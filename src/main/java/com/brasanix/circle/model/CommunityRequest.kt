/*
 * Gathers the calls behind the community feed: recommended circle members and circles, the
 * permission check for creating a circle, new activity in joined circles, the recommended note
 * list, and the share, collect, follow and like actions on notes. Each method makes one CircleApi
 * call through the inherited api and keeps no state, so calls can be made in any order.
 */
package com.brasanix.circle.model

import com.google.gson.JsonObject
import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.CommendListBean
import com.brasanix.circle.bean.CreateCommunityAuthorityBean
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.JoinCommunityNewDynamicInfoBean
import com.brasanix.circle.bean.RecommendCommunitysBean
import com.brasanix.circle.bean.RecommendedBean
import io.reactivex.Observable

/**
 * Each method passes the map unchanged to one CircleApi call. If api returns null, the !!
 * throws NullPointerException instead of returning null.
 */
class CommunityRequest : CircleBaseRequest<CircleApi>() {

    /**
     * 获取推荐圈友列表
     */
    fun fetchCommendList(map:Map<String,Any?>): Observable<CommendListBean> {
        // Recommended circle members come back parsed into CommendListBean.
        return api?.getCommendCommunityList(map)!!
    }

    /**
     * 创建圈子权限检查接口
     */
    fun createCommunityAuthority(map:Map<String,Any?>):Observable<CreateCommunityAuthorityBean>{
        // Checks whether the user may create a circle, and returns the result as
        // CreateCommunityAuthorityBean.
        return api?.getCreateCommunityAuthority(map)!!
    }

    /**
     * 获取加入圈子的新动态信息
     */
    fun fetchJoinDynamicInfo(map:Map<String,Any?>):Observable<JoinCommunityNewDynamicInfoBean>{
        return api?.getJoinCommunityNewDynamicInfo(map)!!
    }

    /**
     * 转发
     */
    fun fetchJsonA(map:Map<String,Any?>):Observable<JsonObject>{
        // Uses the same shareNote call as CommentDetailRequest.fetchJsonC and
        // RecommendRequest.fetchJsonA, so all three behave alike.
        return api?.shareNote(map)!!
    }

    /**
     * 获取推荐列表
     */
    fun fetchRecommended(map:Map<String,Any?>):Observable<RecommendedBean>{
        // Returns RecommendedBean, like RecommendRequest.fetchRecommended, but through
        // getCommunityRecommendNoteList instead of getRecommendCategoryNoteList.
        return api?.getCommunityRecommendNoteList(map)!!
    }

    /**
     * 获取推荐的圈子
     */
    fun fetchRecommendCommunitys(map:Map<String,Any?>):Observable<RecommendCommunitysBean>{
        // Circles come from getRandomRecommendCommunities, so repeated calls may return different
        // circles.
        return api?.getRandomRecommendCommunities(map)!!
    }

    /**
     * 收藏
     */
    fun fetchJsonB(map:Map<String,Any?>):Observable<JsonObject>{
        return api?.saveCollectNote(map)!!
    }

    /**
     * 关注
     */
    fun saveFollowStatus(map:Map<String,Any?>):Observable<IntegralBean>{
        // Follow and like both return IntegralBean.
        return api?.saveFollowStatus(map)!!
    }

    /**
     * 笔记点赞
     */
    fun fetchIntegral(map:Map<String,Any?>):Observable<IntegralBean>{
        return api?.setNoteLike(map)!!
    }
}
