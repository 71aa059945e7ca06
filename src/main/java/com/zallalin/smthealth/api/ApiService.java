/*
 * Declares Retrofit calls, each returning an RxJava Observable that sends its request only when
 * subscribed. POST calls send a map as the JSON body; GET calls take query parameters or nothing.
 * The version check and the unread-message call add a base_type header naming
 * HTTPS_ADDRESS_ZMH_NEW.
 */
package com.zallalin.smthealth.api;

import com.alibaba.fastjson.JSONObject;
import com.brasanix.personal.entry.VersionUpdateData;
import com.fensato.www.bean.HomePopWindowClickBean;
import com.fensato.www.bean.MessageBean;
import com.google.gson.JsonElement;
import com.zallalin.smthealth.entity.center.ReturnTrueData;
import com.zallalin.smthealth.entity.collage.CollageListData;
import com.zallalin.smthealth.entity.collage.ZeroListData;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The health mall's own endpoints, as MainModel and CollageModel call them. Where another part's
 * interface names the same call (unread messages, the version check), its path is used; the others
 * follow the module's ash/api/health/ paths.
 */
public interface ApiService {

    /**
     * This path has no leading slash, so it resolves under the base URL's path.
     */
    @GET("amn/api/appVersion/force/update")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW"})
    Observable<VersionUpdateData> versionUpdate();

    @POST("ash/api/health/popWindow")
    Observable<HomePopWindowClickBean> popWindow(@Body Map<String, Object> params);

    /**
     * The phone number goes as the query parameter "phone"; the reply stays an untyped Gson tree.
     */
    @GET("ash/api/health/phoneCode")
    Observable<JsonElement> phoneCode(@Query("phone") String phone);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL.
     */
    @GET("/mag/api/message/query/unread/num/interaction/v2")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW"})
    Observable<MessageBean> queryMessage();

    @POST("ash/api/health/deviceToken")
    Observable<ReturnTrueData> returnTrue(@Body Map<String, Object> params);

    /**
     * Both this call and phoneCode return Gson JsonElement, so callers walk the tree themselves.
     */
    @POST("ash/api/health/memberWatch")
    Observable<JsonElement> jsonResult(@Body Map<String, Object> params);

    @GET("ash/api/health/zeroList")
    Observable<ZeroListData> zeroList(@Query("activeId") String activeId);

    @POST("ash/api/health/collageList")
    Observable<CollageListData> collageList(@Body Map<String, Object> params);

    /**
     * Returns fastjson's JSONObject rather than a bean, so callers read its fields by name.
     */
    @POST("ash/api/health/collageJson")
    Observable<JSONObject> jsonObjectResult(@Body Map<String, Object> params);
}
