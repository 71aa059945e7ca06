/*
 * Declares Retrofit endpoints, each returning an RxJava Observable, for points tasks, IM helper
 * messages, group membership and applications, circle lookups, unread counts and WeChat advisor
 * binding. Every method carries a custom base_type header naming a backend, and most also send a
 * ContentType header. Request data travels as a JSON body, a form field map or query parameters,
 * depending on the parameter annotation. Callers such as ChatFragment create the interface through
 * a Retrofit client, subscribe on an IO scheduler and observe on the main thread; no request is
 * sent until the Observable is subscribed.
 */
package com.tencent.qcloud.tim.uikit.http;

import com.fensato.www.bean.IntegralBean;
import com.fensato.www.bean.MessageBean;
import com.fensato.www.bean.ServiceUserInfo;
import com.google.gson.JsonObject;
import com.tencent.qcloud.tim.uikit.bean.BindWxBean;
import com.tencent.qcloud.tim.uikit.bean.CircleListBean;
import com.tencent.qcloud.tim.uikit.bean.GroupAllInfo;
import com.tencent.qcloud.tim.uikit.bean.GroupApplyBean;
import com.tencent.qcloud.tim.uikit.bean.GroupByIDBean;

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

public interface BaseApiService {

    /**
     * Unlike the other paths, this one has no leading slash, so Retrofit resolves it relative to
     * the base URL's path instead of replacing that path from the host root.
     */
    @Headers({"base_type:HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("psm/api/points/task/type/update")
    Observable<IntegralBean> pointsTaskTypeUpdate(@Body Map<String,Object> params);

    @Headers({"base_type:HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("/im/api/hi/sendTencentIMServerWelcomeTip")
    Observable<JsonObject> sendTencentIMServerWelcomeTip(@Body Map<String, Object> params);


    @FormUrlEncoded
    @Headers({"base_type:HTTPS_MESSAGE_LIVE"})
    @POST("/callback/chatRecord.php")
    Observable<JsonObject> updateTencentIMRead(@FieldMap Map<String, Object> params);


    @Headers({"base_type:HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("/im/api/hi/sendTencentIMChatHideTextMsg")
    Observable<JsonObject> sendIMMessage(@Body Map<String, Object> prams);


    @Headers({"base_type:HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("/cmt/api/hi/group/addGroupIM")
    Observable<JsonObject> joinGroupIM(@Body Map<String, Object> prams);


    @GET("/cmt/api/community/queryRecommendCommunityList")
    @Headers({"base_type:HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    Observable<CircleListBean> queryRecommendCommunityList(@Query("num") int num);


    @Headers({"base_type:HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("/im/api/hi/sendTencentIMChatTextMsg")
    Observable<JsonObject> sendServiceOffLine(@Body Map<String, Object> params);


    @GET("/im/api/hi/getUserIMInfo/ubfdke")
    @Headers({"base_type:HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    Observable<ServiceUserInfo> getServiceUserInfo(@Query("imUserId") String userID);


    /**
     * Looks up the community bound to an IM group; ChatFragment.queryCircleTitle passes the chat
     * id and reads result.id to open the circle page.
     */
    @GET("/cmt/api/hi/group/getCommunityInfoByIMGroupId")
    @Headers({"base_type:HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    Observable<GroupByIDBean> getCommunityInfoByIMGroupId(@Query("communityGroupImId") String id);


    /**
     * Same path as updateTencentIMRead, but sent as a GET with every map entry as a query
     * parameter and under a different base_type header value.
     */
    @GET("/callback/chatRecord.php")
    @Headers({"base_type:HTTPS_ADDRESS_LIVE", "ContentType: application/json"})
    Observable<JsonObject> queryServiceLoad(@QueryMap Map<String, Object> prams);


    /**
     * Takes no parameters; the request carries only the base_type header.
     */
    @GET("/mag/api/message/query/unread/num/interaction/v2")
    @Headers({"base_type:HTTPS_ADDRESS_ZMH_NEW"})
    Observable<MessageBean> queryMessage();


    /**
     * Members are requested one page at a time through the page and limit query parameters,
     * alongside the group id.
     */
    @GET("/im/api/hi/group/queryALLGroupIMMemberInfo")
    @Headers({"base_type:HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    Observable<GroupAllInfo> queryALLGroupIMMemberInfo(@Query("communityGroupImId") String groupId, @Query("page") int page, @Query("limit") int limit);

    @Headers({"base_type:HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("/cmt/api/hi/group/queryALLAddGroupIMApplyInfo")
    Observable<GroupApplyBean> queryALLAddGroupIMApplyInfo(@Body Map<String, Object> prams);


    @Headers({"base_type:HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("/cmt/api/hi/group/quitGroupIM")
    Observable<JsonObject> quitGroupIM(@Body Map<String, Object> params);

    @Headers({"base_type:HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("/cmt/api/hi/group/removeGroupIMMember")
    Observable<JsonObject> removeGroupIMMember(@Body Map<String, Object> params);

    //    保存入群申请
    @POST("/mag/api/message/save")
    @Headers({"base_type:HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    Observable<JsonObject> saveApplyGroup(@Body Map<String, Object> params);

    //获取绑定微信顾问
    @Headers({"base_type:HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @GET("/im/api/hi/getUserSellerWechatInfo")
    Observable<BindWxBean> getUserSellerWechatInfo(@Query("appUserid") String userId);

    //保存绑定的微信号
    @Headers({"base_type:HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("/im/api/hi/bindUserSellerWechatNo")
    Observable<JsonObject> bindUserSellerWechatNo(@Body Map<String, Object> params);
}
