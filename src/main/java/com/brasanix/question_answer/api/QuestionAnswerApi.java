package com.brasanix.question_answer.api;

import com.fensato.www.bean.BannerClickBean;
import com.fensato.www.bean.SortBean;
import com.google.gson.r;
import com.brasanix.question_answer.bean.AnswerAddBean;
import com.brasanix.question_answer.bean.CommentanswerListBean;
import com.brasanix.question_answer.bean.IntegralBean;
import com.brasanix.question_answer.bean.InviteListBean;
import com.brasanix.question_answer.bean.ListItemUnifiedBeans;
import com.brasanix.question_answer.bean.QuestionAddBean;
import com.brasanix.question_answer.bean.StatisticInfoBean;

import io.reactivex.e_2;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Retrofit service for the question-and-answer endpoints. Every method sends the same base_type
 * header, so a new method should carry it too if it is meant to be sent the same way as the
 * others.
 */
public interface QuestionAnswerApi {


    /*
     *   更新积分任务
     *
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("psm/api/points/task/type/update")
    e_2<IntegralBean> pointsTaskTypeUpdate(@Body Map<String, Object> map);


    /**
     * 补充回答
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("cmt/api/answer/update")
    e_2<String> updateAnswer(@Body Map<String, Object> map);

    /**
     * 追问追答列表
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW"})
    @GET("mag/api/message/query/answer/commentanswer/list")
    e_2<CommentanswerListBean> listCommentAnswers(@QueryMap Map<String, Object> map);

    /**
     * 查询banner信息
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW"})
    @GET("cmt/api/bannerInfo/queryBannerInfo")
    e_2<BannerClickBean> queryBannerInfo(@QueryMap Map<String, Object> map);

    /**
     * 删除回答
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW"})
    @GET("cmt/api/answer/delete")
    e_2<String> deleteAnswer(@QueryMap Map<String, Object> map);


    /**
     * 获取邀请自己的邀请记录列表
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW"})
    @GET("cmt/api/invite/answer/list")
    e_2<ListItemUnifiedBeans> listInviteAnswers(@QueryMap Map<String, Object> map);


    /**
     * 新增邀请
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("cmt/api/invite/add")
    e_2<String> addInvite(@Body Map<String, Object> map);


    /**
     * 收藏与取消收藏
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("cmt/api/collectNoteRelation/saveCollectNote")
    e_2<r> saveCollectNote(@Body Map<String, Object> map);


    /**
     * 获取可邀请的人员列表
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW"})
    @GET("cmt/api/invite/person/list")
    e_2<InviteListBean> listInvitePersons(@QueryMap Map<String, Object> map);


    /**
     * 获取自己问答统计数据
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW"})
    @GET("cmt/api/statistic/info")
    e_2<StatisticInfoBean> getStatisticInfo(@QueryMap Map<String, Object> map);


    /**
     * 分享帖子
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("cmt/api/noteEntity/noteShare")
    e_2<r> shareNote(@Body Map<String, Object> map);

    /**
     * 根据模块分类Id获取帖子
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW"})
    @GET("cmt/api/noteEntity/queryNoteListByModelCategory")
    e_2<ListItemUnifiedBeans> listNotesByModelCategory(@QueryMap Map<String, Object> map);


    /**
     * 获取关注列表
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW"})
    @GET("cmt/api/attention/list")
    e_2<ListItemUnifiedBeans> listAttentions(@QueryMap Map<String, Object> map);


    /**
     * 搜索帖子
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("/cmt/api/noteEntity/searchNote")
    e_2<ListItemUnifiedBeans> searchNotes(@Body Map<String, Object> map);


    /**
     * 获取所有问答分类
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW"})
    @GET("cmt/api/model/category/list")
    e_2<SortBean> listModelCategories(@QueryMap Map<String, Object> map);


    /**
     * 获取可邀请的关注人列表
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW"})
    @GET("cmt/api/invite/attention/list")
    e_2<InviteListBean> listInviteAttentions(@QueryMap Map<String, Object> map);

    /**
     * 点赞与取消点赞
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("cmt/api/noteEntity/setNoteLike")
    e_2<IntegralBean> setNoteLike(@Body Map<String, Object> map);


    /**
     * 添加回答
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("cmt/api/answer/add")
    e_2<AnswerAddBean> addAnswer(@Body Map<String, Object> map);


    /**
     * 获取自己的问题
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW"})
    @GET("cmt/api/question/self")
    e_2<ListItemUnifiedBeans> listSelfQuestions(@QueryMap Map<String, Object> map);


    /**
     * 取消关注
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW"})
    @GET("cmt/api/attention/delete")
    e_2<String> deleteAttention(@QueryMap Map<String, Object> map);

    /**
     * 添加关注
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW"})
    @GET("cmt/api/attention/add")
    e_2<String> addAttention(@QueryMap Map<String, Object> map);

    /**
     * 问答列表
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW"})
    @GET("cmt/api/question/list")
    e_2<ListItemUnifiedBeans> listQuestions(@QueryMap Map<String, Object> map);

    /**
     * 发表问题
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("cmt/api/question/add")
    e_2<QuestionAddBean> addQuestion(@Body Map<String, Object> map);

    /**
     * 标记问答已读
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW"})
    @GET("mag/api/message/update/question/answer/read/status")
    e_2<String> markQuestionAnswerRead(@QueryMap Map<String, Object> map);


    /**
     * 问答详情接口
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW"})
    @GET("cmt/api/question/info")
    e_2<r> getQuestionInfo(@QueryMap Map<String, Object> map);

    /**
     * 获取回答列表
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW"})
    @GET("cmt/api/answer/list")
    e_2<ListItemUnifiedBeans> listAnswers(@QueryMap Map<String, Object> map);
}
