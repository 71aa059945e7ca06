/*
 * Declares the Retrofit service for the app's community features: circles, topics, notes,
 * comments, search, members, live settings and group chat. Each method maps to exactly one HTTP
 * request and returns an RxJava Observable that the caller subscribes to. Most GET methods pass
 * their parameters through a query map, and most POST methods send a Map as a JSON body; the one
 * form-encoded call uses a field map. Every request carries a base_type header, and all methods
 * except makeShortUrl send the same value. The interface holds no state and imposes no call order;
 * several paths are declared more than once with different response beans.
 */
package com.brasanix.circle.api;

import com.alibaba.fastjson.JSONObject;
import com.fensato.www.bean.BannerClickBean;
import com.fensato.www.bean.SortBean;
import com.google.gson.JsonObject;
import com.brasanix.circle.bean.ArticleSearchBean;
import com.brasanix.circle.bean.AuthorityData;
import com.brasanix.circle.bean.CircleApplyBean;
import com.brasanix.circle.bean.CircleApplySaveBean;
import com.brasanix.circle.bean.CircleListBean;
import com.brasanix.circle.bean.CircleManagerBean;
import com.brasanix.circle.bean.CircleMembersBean;
import com.brasanix.circle.bean.CircleNewMemberBean;
import com.brasanix.circle.bean.CircleSearchListBean;
import com.brasanix.circle.bean.CommendListBean;
import com.brasanix.circle.bean.CommentBean;
import com.brasanix.circle.bean.CommentChildBean;
import com.brasanix.circle.bean.CommentsListDetailBean;
import com.brasanix.circle.bean.CommunityInfoBean;
import com.brasanix.circle.bean.CreateCircleBean;
import com.brasanix.circle.bean.CreateCommunityAuthorityBean;
import com.brasanix.circle.bean.DynamicCommunityNoticeBean;
import com.brasanix.circle.bean.DynamicInfoBean;
import com.brasanix.circle.bean.FollowShopBean;
import com.brasanix.circle.bean.GroupApplyBean;
import com.brasanix.circle.bean.HaoWuBen;
import com.brasanix.circle.bean.HomeFollowAnswerBean;
import com.brasanix.circle.bean.IntegralBean;
import com.brasanix.circle.bean.JoinCommunityBeforeGroupsInfoBean;
import com.brasanix.circle.bean.JoinCommunityNewDynamicInfoBean;
import com.brasanix.circle.bean.LableBean;
import com.brasanix.circle.bean.LatelyQuoteData;
import com.brasanix.circle.bean.ListBaseBean;
import com.brasanix.circle.bean.LiveListBean;
import com.brasanix.circle.bean.LiveSelectCircleBean;
import com.brasanix.circle.bean.NoteEntityData;
import com.brasanix.circle.bean.PageListBaseBean;
import com.brasanix.circle.bean.PersonalDetailsBean;
import com.brasanix.circle.bean.PostMenuItemBean;
import com.brasanix.circle.bean.PostSearchCircleBean;
import com.brasanix.circle.bean.QueryCommunityCategoryBean;
import com.brasanix.circle.bean.QueryInterestInfoToCommunityBean;
import com.brasanix.circle.bean.QuestionBean;
import com.brasanix.circle.bean.RecommendCommunitysBean;
import com.brasanix.circle.bean.RecommendedBean;
import com.brasanix.circle.bean.RecommendedTopicBean;
import com.brasanix.circle.bean.ResultBean;
import com.brasanix.circle.bean.SaveCommentBean;
import com.brasanix.circle.bean.SearchUserListBean;
import com.brasanix.circle.bean.SelectTopicBean;
import com.brasanix.circle.bean.SettingLiveBean;
import com.brasanix.circle.bean.ShopGoodsData;
import com.brasanix.circle.bean.TopicBean;
import com.brasanix.circle.bean.TopicListBean;
import com.brasanix.circle.bean.TopicSearchBean;
import com.brasanix.circle.bean.TopicSearchListBean;
import com.brasanix.circle.bean.TopicSquareBean;
import com.brasanix.circle.bean.TopicTypeBean;
import com.brasanix.circle.bean.WXGroupBean;
import com.brasanix.circle.bean.ZmhSelectCategoryData;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 圈子相关接口
 */
public interface CircleApi {

    /**
     * 获取话题下笔记列表
     */
    @GET("cmt/api/noteEntity/getCommunityTopicNoteList")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<TopicListBean> getTopicNoteList(@QueryMap Map<String, Object> params);

    /**
     * 查询圈子分类
     */
    @GET("cmt/api/community/queryCommunityCategory")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<QueryCommunityCategoryBean> getCommunityCategory(@QueryMap Map<String, Object> params);

    /**
     * 直播关联圈子列表
     */
    @GET("cmt/api/community/select")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<LiveSelectCircleBean> getLiveSelectCommunity(@QueryMap Map<String, Object> params);

    /**
     * 圈子搜索
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("sar/api/solr/search/community/info/list")
    Observable<CircleSearchListBean> searchCommunityInfo(@Body Map<String, Object> params);

    /**
     * 圈子搜索（分页）
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("sar/api/solr/search/community/info/list")
    Observable<PageListBaseBean<CircleSearchListBean.ResultBean>> searchCommunityPage(@Body Map<String, Object> params);

    /**
     * 圈子推荐列表
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("cmt/api/communityInfo/commendList")
    Observable<CommendListBean> getCommendCommunityList(@Body Map<String, Object> params);

    /**
     * 查询用户经验降序排列圈子列表
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("cmt/api/communityInfo/userExpSortQuery")
    Observable<CommendListBean> getUserExpSortCommunities(@Body Map<String, Object> params);

    /**
     * 收藏笔记
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("cmt/api/collectNoteRelation/saveCollectNote")
    Observable<JsonObject> saveCollectNote(@Body Map<String, Object> params);

    /**
     * 取消收藏
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("cmt/api/collectNoteRelation/cancelCollect")
    Observable<JsonObject> cancelCollectNote(@Body Map<String, Object> params);

    /**
     * 检查用户的直播权限
     *
     * @param appUserId 用户id
     */
    @GET("cmt/api/liveShowInfo/checkAuthority")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    Observable<AuthorityData> checkLiveAuthority(@Query("appUserid") String appUserId);

    /**
     * 查询笔记模版列表
     */
    @GET("cmt/api/noteEntity/model/list")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    Observable<NoteEntityData> getNoteModelList(
            @Query("interestIds") String interestIds,
            @Query("page") String page,
            @Query("limit") String limit);

    /**
     * 发动态选分类（知么号）
     */
    @GET("cmt/api/model/category/list")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<SortBean> getModelCategorySortList(@QueryMap Map<String, Object> params);

    /**
     * 快捷生成短链
     */
    @POST("api/common/makeShortUrl")
    @FormUrlEncoded
    @Headers("base_type: HTTP_ADDRESS_REST")
    Observable<JsonObject> makeShortUrl(@FieldMap Map<String, Object> params);

    /*评论列表*/

    /**
     * 查询评论列表
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("ctt/api/comment/select/note/comment/list")
    Observable<CommentBean> getNoteCommentList(@Body Map<String, Object> params);

    /**
     * 热门评论
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("ctt/api/comment/select/note/comment/hot/list")
    Observable<CommentBean> getHotNoteCommentList(@Body Map<String, Object> params);

    /**
     * 获取回答评论列表
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("ctt/api/comment/select/answer/comment/list")
    Observable<CommentBean> getAnswerCommentList(@Body Map<String, Object> params);

    /**
     * 查询评论回复列表
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("ctt/api/comment/select/note/comment/reply/list")
    Observable<CommentChildBean> getCommentReplyList(@Body Map<String, Object> params);


    /*模版列表*/

    /**
     * 获取发帖模版图标列表
     */
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    @GET("amn/api/zallalinMallIconGroup/queryEffectiveIconGroup")
    Observable<PostMenuItemBean> getEffectiveIconGroup(@QueryMap Map<String, Object> params);

    /**
     * 查询圈子推荐列表
     */
    @GET("cmt/api/community/recommendList")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<CircleListBean> getRecommendCommunityList(@QueryMap Map<String, Object> params);

    /**
     * Sends exactly the same GET as getRecommendCommunityList, with the same relative path, header
     * and query map, but decodes the reply as a generic page wrapper over
     * CircleListBean.ResultBean instead of the whole CircleListBean. Callers pick this variant
     * when they want the shared PageListBaseBean shape used by other paged lists. Retrofit turns
     * each map entry into a query pair using the value's toString. For example, an entry with key
     * k and Integer value 3 becomes k=3. Retrofit throws IllegalArgumentException if the map
     * itself, any key or any value is null, so callers must drop empty entries rather than store
     * null.
     */
    @GET("cmt/api/community/recommendList")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<PageListBaseBean<CircleListBean.ResultBean>> getRecommendCommunityPage(@QueryMap Map<String, Object> params);

    /**
     * 保存话题
     */
    @POST("cmt/api/topicInfo/saveTopicInfo")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    Observable<JsonObject> saveTopicInfo(@Body Map<String, Object> params);

    /**
     * 更新话题
     */
    @POST("cmt/api/topicInfo/updateTopicInfo")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    Observable<JsonObject> updateTopicInfo(@Body Map<String, Object> params);

    /**
     * Removes a topic. It shares the topicInfo path, the JSON body and both headers with
     * saveTopicInfo and updateTopicInfo. Like them, the reply is typed as JsonObject, not as a dedicated
     * bean.
     */
    @POST("cmt/api/topicInfo/removeTopicInfo")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    Observable<JsonObject> removeTopicInfo(@Body Map<String, Object> params);

    /**
     * 话题详情
     */
    @GET("/cmt/api/topicInfo/getTopicInfo/pbcdhe")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<ResultBean<TopicBean>> getTopicInfo(@QueryMap Map<String, Object> params);

    /**
     * 查询话题最新笔记
     */
    @GET("/cmt/api/topicInfo/queryTopicNewNoteInfo/pbcdhe")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<RecommendedBean> getTopicNewNoteInfo(@QueryMap Map<String, Object> params);

    /**
     * 查询话题热门笔记
     */
    @GET("/cmt/api/topicInfo/queryTopicHotNoteInfo/pbcdhe")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<RecommendedBean> getTopicHotNoteInfo(@QueryMap Map<String, Object> params);

    /**
     * 查询潮流话题广场列表
     */
    @GET("/cmt/api/topicInfo/queryTopicSquare")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<TopicSquareBean> getTopicSquare(@QueryMap Map<String, Object> params);

    /**
     * 查询话题分类
     */
    @GET("/cmt/api/topicInfo/getCategoryList")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<ListBaseBean<TopicTypeBean>> getTopicCategoryList(@QueryMap Map<String, Object> params);

    /**
     * 查询话题列表
     */
    @GET("/cmt/api/topicInfo/queryTopicListByCategory/pbcdhe")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<PageListBaseBean<TopicBean>> getTopicListByCategoryPage(@QueryMap Map<String, Object> params);

    /**
     * The path has no leading slash, whereas getTopicListByCategoryPage uses the leading-slash
     * form of the same route. Retrofit resolves a slash-less path against the base URL's own path
     * and a slash-prefixed one against the host root. The two therefore reach the same server
     * route only when the base URL has no path beyond the host. For example, with a base ending in
     * /a/, this call goes to /a/cmt/... while the other goes to /cmt/.... The reply is decoded
     * into HaoWuBen rather than a paged TopicBean wrapper, so the same server data arrives in a
     * different bean shape.
     */
    @GET("cmt/api/topicInfo/queryTopicListByCategory/pbcdhe")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<HaoWuBen> getHaoWuTopicList(@QueryMap Map<String, Object> params);

    /**
     * Unlike getHaoWuTopicList and getTopicListByCategoryPage, this path lacks the trailing pbcdhe
     * segment, so Retrofit sends it to a distinct route rather than to a variant of the same one.
     * The reply is decoded into TopicListBean, the same bean that getTopicNoteList returns.
     * Parameters travel only in the query string, built from the map by toString on each value. A
     * null map, key or value makes Retrofit throw IllegalArgumentException before any request is
     * sent. Changing the path here does not affect the two suffixed methods, which keep their own
     * declarations.
     */
    @GET("cmt/api/topicInfo/queryTopicListByCategory")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<TopicListBean> getTopicListByCategory(@QueryMap Map<String, Object> params);

    /**
     * Reads the user's recently used topics as a PageListBaseBean of TopicBean, the same wrapper
     * that searchTopicPage and getTopicListByCategoryPage return. It shares the
     * topicUserSearchRecord prefix with cleanLatelyTopic and saveLatelyUseTopic. Those two
     * siblings decode into different JSON types: the Gson JsonObject and the fastjson JSONObject.
     * Retrofit needs a registered converter that can produce every declared response type,
     * otherwise it fails with IllegalArgumentException when the method is first used. The leading
     * slash makes the path resolve from the host root rather than from the base URL's path.
     */
    @GET("/cmt/api/topicUserSearchRecord/getLatelyUseTopic")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<PageListBaseBean<TopicBean>> getLatelyUseTopicPage(@QueryMap Map<String, Object> params);

    /**
     * 清空用户最近使用话题
     */
    @GET("/cmt/api/topicUserSearchRecord/cleanLatelyTopic")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<JsonObject> cleanLatelyTopic(@QueryMap Map<String, Object> params);

    /**
     * 保存最近使用话题
     */
    @POST("/cmt/api/topicUserSearchRecord/saveLatelyUseTopic")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    Observable<JSONObject> saveLatelyUseTopic(@Body Map<String, Object> params);

    /**
     * 获取推荐话题
     */
    @GET("cmt/api/topicInfo/getRecommemdTopic")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<RecommendedTopicBean> getRecommendTopic();

    /**
     * 查询所有话题分类
     */
    @GET("cmt/api/topicCategoryInfo/queryAllTopicCategoryInfoList")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<SelectTopicBean> getAllTopicCategoryList(@QueryMap Map<String, Object> params);

    /**
     * Returns RecommendedBean, the bean shared by most note-list endpoints here, including
     * searchNote, getFollowDynamicNoteList, getHomeNoteList, getCollectNoteList and the community
     * note lists. Their results therefore have the same type whichever endpoint produced them. The
     * request is a plain GET whose filters come entirely from the query map. With the RxJava call
     * adapter, the request is issued when the returned Observable is subscribed, and each new
     * subscription issues it again. Callers that resubscribe, for example on retry, repeat the
     * network call.
     */
    @GET("cmt/api/noteEntity/getMyDynamicNoteList")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<RecommendedBean> getMyDynamicNoteList(@QueryMap Map<String, Object> params);

    /**
     * 获取帖子详情
     */
    @GET("cmt/api/noteEntity/getNoteDetailInfo")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<CommentsListDetailBean> getNoteDetailInfo(@QueryMap Map<String, Object> params);

    /**
     * 查询话题信息
     */
    @GET("/cmt/api/topicInfo/queryTopicInfoBy")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<TopicSearchBean> searchTopicInfo(@QueryMap Map<String, Object> params);

    /**
     * 查询话题信息（分页）
     */
    @GET("/cmt/api/topicInfo/queryTopicInfoBy")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<PageListBaseBean<TopicBean>> searchTopicPage(@QueryMap Map<String, Object> params);

    /**
     * 搜索笔记
     */
    @POST("/cmt/api/noteEntity/searchNote")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    Observable<RecommendedBean> searchNote(@Body Map<String, Object> params);

    /**
     * 获取最近引用记录
     */
    @GET("/cmt/api/zallalinNoteQuoteUseLog/queryLatelyQuoteDataList/pbedje")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<PageListBaseBean<LatelyQuoteData>> getLatelyQuoteDataPage(@QueryMap Map<String, Object> params);

    /**
     * 删除最近引用数据
     */
    @POST("/cmt/api/zallalinNoteQuoteUseLog/deleteUserQuoteData")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    Observable<JsonObject> deleteUserQuoteData(@Body Map<String, Object> params);

    /**
     * 分享话题
     */
    @GET("cmt/api/topicInfo/shareTopicInfo")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<JsonObject> getShareTopicInfo(@QueryMap Map<String, Object> params);

    /*编辑帖子search*/

    /**
     * 全文检索笔记
     */
    @POST("sar/api/solr/search/note/info/list")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    Observable<PostSearchCircleBean> searchNoteList(@Body Map<String, Object> params);

    /**
     * 全文检索笔记（分页）
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("sar/api/solr/search/note/info/list")
    Observable<PageListBaseBean<PostSearchCircleBean.ResultBean>> searchPostNotePage(@Body Map<String, Object> params);

    /**
     * 查询圈子基本信息
     */
    @GET("cmt/api/community/getCommunityInfo")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<CommunityInfoBean> getCommunityInfo(@QueryMap Map<String, Object> params);

    /**
     * 搜索话题列表
     */
    @POST("sar/api/solr/search/topic/info/list")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    Observable<TopicSearchListBean> searchTopicList(@Body Map<String, Object> params);

    /**
     * 查询圈子管理员信息
     */
    @GET("cmt/api/community/getCommunityManagerInfo")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<CircleManagerBean> getCommunityManagerInfo(@QueryMap Map<String, Object> params);

    /**
     * 获取用户在圈子中的角色
     */
    @GET("cmt/api/userFollowRelation/getUserRoleFromCommunity")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<JsonObject> getUserRoleFromCommunity(@QueryMap Map<String, Object> params);

    /**
     * 搜索商品
     */
    @POST("sar/api/solr/search/fx/goods/list")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    Observable<PageListBaseBean<ShopGoodsData.result>> searchShopList(@Body Map<String, Object> params);

    /**
     * 发布帖子
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("cmt/api/noteEntity/saveNoteInfo/pbgdle")
    Observable<IntegralBean> saveNoteInfo(@Body Map<String, Object> params);

    /**
     * 修改笔记状态
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("cmt/api/noteEntity/updateNoteInfoStatusBy")
    Observable<IntegralBean> updateNoteInfoStatus(@Body Map<String, Object> params);

    /**
     * 添加笔记评论
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("cmt/api/noteEntity/saveComment")
    Observable<SaveCommentBean> saveNoteComment(@Body Map<String, Object> params);

    /**
     * 点赞笔记
     */
    @POST("cmt/api/noteEntity/setNoteLike")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    Observable<IntegralBean> setNoteLike(@Body Map<String, Object> params);

    /**
     * 帖子分享
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("cmt/api/noteEntity/noteShare")
    Observable<JsonObject> shareNote(@Body Map<String, Object> params);

    /**
     * 圈子分享
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("cmt/api/community/communityShare")
    Observable<JsonObject> shareCommunity(@Body Map<String, Object> params);

    /**
     * 获取关注动态笔记
     */
    @GET("cmt/api/noteEntity/getFollowDynamicNoteList")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<RecommendedBean> getFollowDynamicNoteList(@QueryMap Map<String, Object> params);

    /**
     * 查询关注最新动态
     */
    @GET("cmt/api/userDynamicRecord/queryFocusNewDynamicInfo")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<DynamicInfoBean> getFocusNewDynamicInfo(@QueryMap Map<String, Object> params);

    /**
     * 查询用户个人主页
     */
    @GET("use/api/user/personal/home/page/select/ubfdke")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<PersonalDetailsBean> getPersonalHomePage(@QueryMap Map<String, Object> params);

    /**
     * One of several POSTs to the sar/api/solr/search prefix; the others cover community, note,
     * topic, goods and question-answer search. Each takes its criteria as a Map serialized into
     * the JSON body by the registered converter. Passing a null map makes Retrofit throw
     * IllegalArgumentException, while an empty map sends an empty JSON object. The reply is
     * decoded whole into SearchUserListBean, not the PageListBaseBean wrapper used by
     * searchCommunityPage or searchShopList. The question-answer search path starts with a slash,
     * while this path and the other search paths do not, so they resolve differently when the base
     * URL has a path.
     */
    @POST("sar/api/solr/search/user/list")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    Observable<SearchUserListBean> searchUserList(@Body Map<String, Object> params);

    /*获取商品列表*/

    /**
     * 查询用户关注商品
     */
    @GET("/ash/api/goods/query/user/follow")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<FollowShopBean> getFollowShopList();


    /**
     * 查询用户关注问题轮播列表
     */
    @GET("cmt/api/noteEntity/queryUserFocusQuestionCarouselList")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<HomeFollowAnswerBean> getFocusQuestionCarousel(@QueryMap Map<String, Object> params);

    /**
     * 更新动态已读状态
     */
    @GET("cmt/api/userDynamicRecord/updateDynamicRecordReadStatus")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<JsonObject> updateDynamicRecordReadStatus(@QueryMap Map<String, Object> params);

    /**
     * 查询我创建和加入的圈子
     */
    @GET("cmt/api/community/queryMyCreateAndJoinCommunityInfo")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<CircleListBean> getMyCreateAndJoinCommunityList(@QueryMap Map<String, Object> params);

    /**
     * 查询用户圈子动态
     */
    @GET("cmt/api/community/getJoinCommunityNewDynamicInfo")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<JoinCommunityNewDynamicInfoBean> getJoinCommunityNewDynamicInfo(@QueryMap Map<String, Object> params);

    /**
     * 查询随机推荐圈子
     */
    @GET("cmt/api/community/queryRandomRecommendCommunitys")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<RecommendCommunitysBean> getRandomRecommendCommunities(@QueryMap Map<String, Object> params);

    /**
     * 查询轮播图信息
     */
    @GET("cmt/api/bannerInfo/queryBannerInfo")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<BannerClickBean> getBannerInfo(@QueryMap Map<String, Object> params);

    /**
     * 查询圈子申请记录
     */
    @GET("cmt/api/applyCommunityInfo/queryApplyRecordPage")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<CircleApplyBean> getApplyRecordPage(@QueryMap Map<String, Object> params);

    /**
     * 查询回答信息
     */
    @GET("cmt/api/answer/info")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<JsonObject> getCommunityAnswer(@QueryMap Map<String, Object> params);

    /**
     * 搜索问答列表
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("/sar/api/solr/search/question/answer/list")
    Observable<PageListBaseBean<QuestionBean>> searchQuestionAnswerPage(@Body Map<String, Object> params);

    /**
     * 点赞评论
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("ctt/api/comment/add/comment/like")
    Observable<IntegralBean> likeComment(@Body Map<String, Object> params);

    /**
     * 删除笔记
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("cmt/api/noteEntity/deleteNoteInfo")
    Observable<JsonObject> deleteNoteInfo(@Body Map<String, Object> params);

    /**
     * 查询我的圈子
     * 查询用户创建圈子列表
     */
    @GET("cmt/api/community/createList")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<PageListBaseBean<CircleListBean.ResultBean>> getCreatedCommunityPage(@QueryMap Map<String, Object> params);

    /**
     * 查询我的圈子
     * 查询用户加入圈子列表
     */
    @GET("cmt/api/community/joinList")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<PageListBaseBean<CircleListBean.ResultBean>> getJoinedCommunityPage(@QueryMap Map<String, Object> params);

    /**
     * 查询热门圈子列表
     */
    @GET("cmt/api/community/queryHotCommunityList")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<CircleListBean> getHotCommunityList(@QueryMap Map<String, Object> params);

    /**
     * 查询圈子推荐笔记列表
     */
    @GET("cmt/api/noteEntity/queryCommunityRecommendNoteList")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<RecommendedBean> getCommunityRecommendNoteList(@QueryMap Map<String, Object> params);

    /**
     * 查询圈子精华笔记列表
     */
    @GET("cmt/api/noteEntity/getCommunityGoodNoteList")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<RecommendedBean> getCommunityGoodNoteList(@QueryMap Map<String, Object> params);

    /**
     * 查询圈子笔记列表:
     * 查询通知笔记列表
     */
    @GET("cmt/api/noteEntity/getCommunityNoticeList")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<RecommendedBean> getCommunityNoticeList(@QueryMap Map<String, Object> params);

    /**
     * 查询圈子笔记列表:
     * 查询隐藏笔记列表
     */
    @GET("cmt/api/noteEntity/queryCommunityHideNoteList")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<RecommendedBean> getCommunityHideNoteList(@QueryMap Map<String, Object> params);

    /**
     * 查询动态圈子公告
     */
    @GET("cmt/api/noteEntity/getDynamicCommunityNotice")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<DynamicCommunityNoticeBean> getDynamicCommunityNotice(@QueryMap Map<String, Object> params);

    /**
     * 查询圈子动态笔记列表
     */
    @GET("cmt/api/noteEntity/getCommunityDynamicNoteList")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<RecommendedBean> getCommunityDynamicNoteList(@QueryMap Map<String, Object> params);

    /**
     * 查询分类笔记列表
     * 查询动态分类笔记列表
     */
    @GET("cmt/api/noteEntity/queryNoteListByModelCategory")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<RecommendedBean> getNoteListByModelCategory(@QueryMap Map<String, Object> params);

    /**
     * 查询推荐分类笔记列表
     */
    @GET("cmt/api/noteEntity/getRecommentCategoryList")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<RecommendedBean> getRecommendCategoryNoteList(@QueryMap Map<String, Object> params);

    /**
     * 加入圈子
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("cmt/api/communityMemberRelation/saveMemberToCommunity/pbbdge")
    Observable<IntegralBean> saveMemberToCommunity(@Body Map<String, Object> params);

    /**
     * 保存加入圈子方式
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("cmt/api/community/saveJoinCommunityType")
    Observable<JsonObject> saveJoinCommunityType(@Body Map<String, Object> params);

    /**
     * 退出圈子
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("cmt/api/community/quitCommunity")
    Observable<JsonObject> quitCommunity(@Body Map<String, Object> params);

    /**
     * 查询加入圈子前的群信息
     */
    @GET("cmt/api/community/joinCommunityBeforeGroupsInfo")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<JoinCommunityBeforeGroupsInfoBean> getJoinCommunityBeforeGroupsInfo(@QueryMap Map<String, Object> params);

    /**
     * 处理圈子申请
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("cmt/api/applyCommunityInfo/operateApplyType")
    Observable<CircleApplySaveBean> operateApplyType(@Body Map<String, Object> params);


    /*圈子权限管理*/

    /**
     * 修改圈子管理员身份
     */
    @GET("cmt/api/communityMemberRelation/operateCommunityManagerRelation")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<JsonObject> operateCommunityManager(@QueryMap Map<String, Object> params);

    /**
     * 修改圈子所有人
     */
    @GET("cmt/api/communityMemberRelation/updateCommunityOwnerRelation")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<JsonObject> updateCommunityOwner(@QueryMap Map<String, Object> params);

    /**
     * Issues a GET on the community charge route and returns the raw Gson JsonObject, so callers
     * read fields by name and no bean checks the response shape. Retrofit builds the query string
     * from the map in the order the map iterates its entries. A HashMap gives no fixed order,
     * which is harmless for the server but means the URLs in logs can vary between runs. Any null
     * key or value in the map makes Retrofit throw IllegalArgumentException. The method sits among
     * the permission-management calls but shares only the header and the query-map style with
     * them.
     */
    @GET("cmt/api/community/charge")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<JsonObject> getCommunityCharge(@QueryMap Map<String, Object> params);

    /**
     * 查询圈子成员信息
     */
    @GET("cmt/api/communityMemberRelation/queryCommunityAllMemberInfo")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<CircleMembersBean> getCommunityAllMembers(@QueryMap Map<String, Object> params);

    /**
     * 查询圈子最新成员信息
     */
    @GET("cmt/api/communityMemberRelation/queryNewMemberPage")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<CircleNewMemberBean> getNewMemberPage(@QueryMap Map<String, Object> params);

    /**
     * 查询圈子可选兴趣
     */
    @GET("cmt/api/interestInfo/queryInterestInfoToCommunity")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<QueryInterestInfoToCommunityBean> getInterestInfoToCommunity(@QueryMap Map<String, Object> params);

    /**
     * 查询用户已有标签信息
     */
    @GET("cmt/api/tagRelation/qureyUserHaveTagInfo")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<LableBean> getUserHaveTagInfo(@QueryMap Map<String, Object> params);

    /**
     * 保存用户黑名单
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("cmt/api/user/black/save")
    Observable<JsonObject> saveUserBlack(@Body Map<String, Object> params);

    /**
     * Pairs with saveUserBlack under the cmt/api/user/black prefix. Both are JSON-body POSTs whose
     * replies come back as untyped JsonObject, so success or failure has to be read from fields by
     * name. The Map passed in is serialized by the registered converter into the body. Retrofit
     * rejects a null map with IllegalArgumentException, while an empty map produces an empty JSON
     * object. The two methods differ only in the last path segment, so a caller that picks the
     * wrong one still sends a well-formed request.
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("cmt/api/user/black/update")
    Observable<JsonObject> updateUserBlack(@Body Map<String, Object> params);

    /**
     * 创建圈子
     */
    @POST("cmt/api/community/operateCommunityInfo")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    Observable<CreateCircleBean> operateBaseInfoCircle(@Body Map<String, Object> params);

    /**
     * 操作圈子内容
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("cmt/api/community/operate/content")
    Observable<JsonObject> operateCommunityContent(@Body Map<String, Object> params);

    /**
     * 保存圈子公告
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("cmt/api/community/saveCommunityNotice")
    Observable<JsonObject> saveCommunityNotice(@Body Map<String, Object> params);

    /**
     * 创建圈子权限
     */
    @GET("cmt/api/community/getCreateCommunityAuthority")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<CreateCommunityAuthorityBean> getCreateCommunityAuthority(@QueryMap Map<String, Object> params);

    /**
     * 按分类查询全部圈子
     */
    @GET("cmt/api/community/queryAllCommunityByCategory")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<CircleListBean> getAllCommunityByCategory(@QueryMap Map<String, Object> params);

    /**
     * 查询今日热门圈子
     */
    @GET("cmt/api/community/queryTodayHotCommunity")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<CircleListBean> getTodayHotCommunity(@QueryMap Map<String, Object> params);

    /**
     * Reads the collected-note list that saveCollectNote and cancelCollectNote act on, all three
     * under collectNoteRelation. Unlike most list reads in this interface, it is a POST whose
     * parameters go in the JSON body. Its filters must therefore be placed in the body map,
     * because nothing here reaches the query string. The result is a RecommendedBean, so it has
     * the same type as the other note lists. The Map is serialized by the registered converter,
     * and Retrofit throws IllegalArgumentException if the map is null.
     */
    @POST("cmt/api/collectNoteRelation/queryCollectList")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    Observable<RecommendedBean> getCollectNoteList(@Body Map<String, Object> params);

    /**
     * The third method declared on sar/api/solr/search/note/info/list. searchNoteList decodes the
     * same POST into PostSearchCircleBean, and searchPostNotePage into a page of
     * PostSearchCircleBean.ResultBean. This one uses a page of ArticleSearchBean.ResultBean. The
     * request shape is identical in all three: the same header and a JSON body built from the map.
     * Only the declared response type decides which bean fields get populated from the reply.
     * Changing the path or body here affects only this method, because each declaration carries
     * its own copy of the annotations.
     */
    @POST("sar/api/solr/search/note/info/list")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    Observable<PageListBaseBean<ArticleSearchBean.ResultBean>> getsearchNoteList(@Body Map<String, Object> params);

    /**
     * 保存用户关注状态
     */
    @POST("cmt/api/userFollowRelation/saveFollowStatus")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    Observable<IntegralBean> saveFollowStatus(@Body Map<String, Object> params);

    /**
     * 举报笔记
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("cmt/api/noteReportRelation/saveReportNote")
    Observable<JsonObject> saveReportNote(@Body Map<String, Object> params);

    /**
     * 记录笔记中商品的点击
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("cmt/api/noteClickGoodsLog/saveClickLog")
    Observable<JsonObject> saveNoteClickGoodsLog(@Body Map<String, Object> params);

    /**
     * 获取群助手微信二维码
     */
    @GET("cmt/api/community/getGroupHelperWeChatImgUrl")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<WXGroupBean> getGroupHelperWeChatImgUrl(@QueryMap Map<String, Object> params);

    /*直播*/

    /**
     * 获取圈子列表
     */
    @GET("cmt/api/community/list")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<SettingLiveBean> getCommunityList(@QueryMap Map<String, Object> map);

    /**
     * 保存直播关联的圈子
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("cmt/api/community/liveSetting/save")
    Observable<JsonObject> saveLiveSetting(@Body Map<String, Object> map);

    /**
     * 获取直播列表接口
     */
    @GET("cmt/api/liveAnchor/live/list")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<LiveListBean> getLiveList(@QueryMap Map<String, Object> map);

    /**
     * 查询群申请状态
     */
    @GET("/im/api/hi/group/getTencentIMGroupApplyStatus")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    Observable<GroupApplyBean> getGroupApplyStatus(@Query("imGroupId") String imGroupId);

    /**
     * 加入群聊
     */
    @POST("/cmt/api/hi/group/addGroupIM")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    Observable<JsonObject> joinGroupIM(@Body Map<String, Object> params);

    /**
     * 获取优选分类列表
     */
    @GET("cmt/api/model/category/list")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<ZmhSelectCategoryData> getZmhSelectCategoryList(@Query("modelFlag") String modelFlag);

    /**
     * 获取首页关注and精选列表
     */
    @GET("/cmt/api/noteEntity/getHomeNoteList")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<RecommendedBean> getHomeNoteList(@QueryMap Map<String, Object> map);

    /**
     * 查询用户入会时间
     */
    @GET("/use/api/user/vipcard/getUserJoinTime")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<JSONObject> getUserJoinTime(@QueryMap Map<String, Object> params);
}
