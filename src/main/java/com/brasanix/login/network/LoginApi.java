/*
 * Retrofit interface for the login module's server calls, each returning an RxJava Observable for
 * the repository to subscribe to. Every request carries a base_type header: HTTPS_ADDRESS_ZMH_NEW
 * on all but register, which uses HTTPS_DATA_BURY. POST calls send their map as a JSON request
 * body, while GET calls place their values in the query string.
 */
package com.brasanix.login.network;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.JsonObject;
import com.brasanix.login.bean.SelectCircleBean;
import com.brasanix.login.bean.SelectLabelBean;
import com.brasanix.login.bean.UserBean;
import com.brasanix.login.bean.UserInfoBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface LoginApi {
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("zallalin-api-sms/api/sms/code/v2/send")
    Observable<Object> sendSmsCode(@Body Map<String, Object> params);

    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    @GET("use/api/user/getByUserId")
    Observable<UserBean> getUserById(@QueryMap Map<String, Object> params);

    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("lg/api/login/")
    Observable<UserInfoBean> login(@Body Map<String, Object> params);

    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("lg/api/login/app/userWx/save")
    Observable<UserInfoBean> loginWithWx(@Body Map<String, Object> params);

    @Headers("base_type: HTTPS_DATA_BURY")
    @GET("app/reg")
    Observable<JSONObject> register(@QueryMap Map<String, Object> params);

    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("cmt/api/tagRelation/saveInterestRelationWithUser")
    Observable<JsonObject> saveInterestRelation(@Body Map<String, Object> params);

    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    @GET("cmt/api/interestInfo/queryAllInterestList")
    Observable<SelectLabelBean> queryInterestList(@Query("appUserid") String userId);

    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("cmt/api/community/queryRecommendCommunityInfoList")
    Observable<SelectCircleBean> queryRecommendCommunities(@Body Map<String, Object> params);

    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    @GET("cmt/api/communityMemberRelation/saveCommunityRelationInfo")
    Observable<JsonObject> saveCommunityRelation(@Query("appUserid") String userId, @Query("communityIds") String communityIds);
}
