/*
 * Declares the question-and-answer HTTP endpoints as a Retrofit interface. Each method returns an
 * RxJava Observable, so no request is sent until something subscribes. GET methods turn their map
 * into query parameters through @QueryMap. POST methods send their map as the request body through
 * @Body, so the map's keys become the body fields. Responses come back as a typed bean, a Gson
 * JsonObject or a plain String, and the converter must be able to produce that type. Every method
 * carries the same base_type header value, and the POST methods also send a ContentType header.
 */
package com.brasanix.question_answer.api;

import com.fensato.www.bean.BannerClickBean;
import com.fensato.www.bean.SortBean;
import com.google.gson.JsonObject;
import com.brasanix.question_answer.bean.AnswerAddBean;
import com.brasanix.question_answer.bean.CommentanswerListBean;
import com.brasanix.question_answer.bean.IntegralBean;
import com.brasanix.question_answer.bean.InviteListBean;
import com.brasanix.question_answer.bean.ListItemUnifiedBeans;
import com.brasanix.question_answer.bean.QuestionAddBean;
import com.brasanix.question_answer.bean.StatisticInfoBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Callers build a Map per request, and the keys they put in it become query names or body fields
 * exactly as written, so a misspelled key is sent as is. Most paths are relative and resolve under
 * the Retrofit base URL's path. The searchNotes path begins with a slash, so Retrofit resolves it
 * from the host root, and changing the base URL's path affects it differently from the rest.
 * Adding, deleting or marking something read through GET still sends its arguments as query
 * parameters. Methods typed as String or JsonObject leave any parsing of the response to the
 * caller.
 */
public interface QuestionAnswerApi {


    /*
     *   更新积分任务
     *
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("psm/api/points/task/type/update")
    Observable<IntegralBean> pointsTaskTypeUpdate(@Body Map<String, Object> map);


    /**
     * 补充回答
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("cmt/api/answer/update")
    Observable<String> updateAnswer(@Body Map<String, Object> map);

    /**
     * 追问追答列表
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW"})
    @GET("mag/api/message/query/answer/commentanswer/list")
    Observable<CommentanswerListBean> listCommentAnswers(@QueryMap Map<String, Object> map);

    /**
     * 查询banner信息
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW"})
    @GET("cmt/api/bannerInfo/queryBannerInfo")
    Observable<BannerClickBean> queryBannerInfo(@QueryMap Map<String, Object> map);

    /**
     * 删除回答
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW"})
    @GET("cmt/api/answer/delete")
    Observable<String> deleteAnswer(@QueryMap Map<String, Object> map);


    /**
     * 获取邀请自己的邀请记录列表
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW"})
    @GET("cmt/api/invite/answer/list")
    Observable<ListItemUnifiedBeans> listInviteAnswers(@QueryMap Map<String, Object> map);


    /**
     * 新增邀请
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("cmt/api/invite/add")
    Observable<String> addInvite(@Body Map<String, Object> map);


    /**
     * 收藏与取消收藏
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("cmt/api/collectNoteRelation/saveCollectNote")
    Observable<JsonObject> saveCollectNote(@Body Map<String, Object> map);


    /**
     * 获取可邀请的人员列表
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW"})
    @GET("cmt/api/invite/person/list")
    Observable<InviteListBean> listInvitePersons(@QueryMap Map<String, Object> map);


    /**
     * 获取自己问答统计数据
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW"})
    @GET("cmt/api/statistic/info")
    Observable<StatisticInfoBean> getStatisticInfo(@QueryMap Map<String, Object> map);


    /**
     * 分享帖子
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("cmt/api/noteEntity/noteShare")
    Observable<JsonObject> shareNote(@Body Map<String, Object> map);

    /**
     * 根据模块分类Id获取帖子
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW"})
    @GET("cmt/api/noteEntity/queryNoteListByModelCategory")
    Observable<ListItemUnifiedBeans> listNotesByModelCategory(@QueryMap Map<String, Object> map);


    /**
     * 获取关注列表
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW"})
    @GET("cmt/api/attention/list")
    Observable<ListItemUnifiedBeans> listAttentions(@QueryMap Map<String, Object> map);


    /**
     * 搜索帖子
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("/cmt/api/noteEntity/searchNote")
    Observable<ListItemUnifiedBeans> searchNotes(@Body Map<String, Object> map);


    /**
     * 获取所有问答分类
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW"})
    @GET("cmt/api/model/category/list")
    Observable<SortBean> listModelCategories(@QueryMap Map<String, Object> map);


    /**
     * 获取可邀请的关注人列表
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW"})
    @GET("cmt/api/invite/attention/list")
    Observable<InviteListBean> listInviteAttentions(@QueryMap Map<String, Object> map);

    /**
     * 点赞与取消点赞
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("cmt/api/noteEntity/setNoteLike")
    Observable<IntegralBean> setNoteLike(@Body Map<String, Object> map);


    /**
     * 添加回答
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("cmt/api/answer/add")
    Observable<AnswerAddBean> addAnswer(@Body Map<String, Object> map);


    /**
     * 获取自己的问题
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW"})
    @GET("cmt/api/question/self")
    Observable<ListItemUnifiedBeans> listSelfQuestions(@QueryMap Map<String, Object> map);


    /**
     * 取消关注
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW"})
    @GET("cmt/api/attention/delete")
    Observable<String> deleteAttention(@QueryMap Map<String, Object> map);

    /**
     * 添加关注
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW"})
    @GET("cmt/api/attention/add")
    Observable<String> addAttention(@QueryMap Map<String, Object> map);

    /**
     * 问答列表
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW"})
    @GET("cmt/api/question/list")
    Observable<ListItemUnifiedBeans> listQuestions(@QueryMap Map<String, Object> map);

    /**
     * 发表问题
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("cmt/api/question/add")
    Observable<QuestionAddBean> addQuestion(@Body Map<String, Object> map);

    /**
     * 标记问答已读
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW"})
    @GET("mag/api/message/update/question/answer/read/status")
    Observable<String> markQuestionAnswerRead(@QueryMap Map<String, Object> map);


    /**
     * 问答详情接口
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW"})
    @GET("cmt/api/question/info")
    Observable<JsonObject> getQuestionInfo(@QueryMap Map<String, Object> map);

    /**
     * 获取回答列表
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW"})
    @GET("cmt/api/answer/list")
    Observable<ListItemUnifiedBeans> listAnswers(@QueryMap Map<String, Object> map);
}
