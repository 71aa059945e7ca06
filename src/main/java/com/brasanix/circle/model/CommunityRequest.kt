package com.brasanix.circle.model

import com.google.gson.r
import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.CommendListBean
import com.brasanix.circle.bean.CreateCommunityAuthorityBean
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.JoinCommunityNewDynamicInfoBean
import com.brasanix.circle.bean.RecommendCommunitysBean
import com.brasanix.circle.bean.RecommendedBean
import io.reactivex.Flowable

/**
 * Each method passes the map unchanged to one CircleApi call. If getApi() returns null, the !!
 * throws NullPointerException instead of returning null.
 */
class CommunityRequest : CircleBaseRequest<CircleApi>() {

    /**
     * 获取推荐圈友列表
     */
    fun fetchCommendList(map:Map<String,Any?>): Flowable<CommendListBean> {
        return getApi()?.getCommendCommunityList(map)!!
    }

    /**
     * 创建圈子权限检查接口
     */
    fun createCommunityAuthority(map:Map<String,Any?>):Flowable<CreateCommunityAuthorityBean>{
        return getApi()?.getCreateCommunityAuthority(map)!!
    }

    /**
     * 获取加入圈子的新动态信息
     */
    fun fetchJoinDynamicInfo(map:Map<String,Any?>):Flowable<JoinCommunityNewDynamicInfoBean>{
        return getApi()?.getJoinCommunityNewDynamicInfo(map)!!
    }

    /**
     * 转发
     */
    fun fetchJsonA(map:Map<String,Any?>):Flowable<r>{
        // Uses the same shareNote call as RecommendRequest.fetchJsonA and
        // CommentDetailRequest.fetchJsonC.
        return getApi()?.shareNote(map)!!
    }

    /**
     * 获取推荐列表
     */
    fun fetchRecommended(map:Map<String,Any?>):Flowable<RecommendedBean>{
        // Calls getCommunityRecommendNoteList. RecommendRequest.fetchRecommended uses
        // getRecommendCategoryList.
        return getApi()?.getCommunityRecommendNoteList(map)!!
    }

    /**
     * 获取推荐的圈子
     */
    fun fetchRecommendCommunitys(map:Map<String,Any?>):Flowable<RecommendCommunitysBean>{
        return getApi()?.getRandomRecommendCommunities(map)!!
    }

    /**
     * 收藏
     */
    fun fetchJsonB(map:Map<String,Any?>):Flowable<r>{
        return getApi()?.saveCollectNote(map)!!
    }

    /**
     * 关注
     */
    fun saveFollowStatus(map:Map<String,Any?>):Flowable<IntegralBean>{
        // The follow result is read as IntegralBean, the same type the note-like call returns.
        return getApi()?.saveFollowStatus(map)!!
    }

    /**
     * 笔记点赞
     */
    fun fetchIntegral(map:Map<String,Any?>):Flowable<IntegralBean>{
        return getApi()?.setNoteLike(map)!!
    }
}
