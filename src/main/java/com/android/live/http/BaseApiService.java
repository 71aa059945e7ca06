/*
 * Declares the HTTP endpoints the live-streaming screens call, as a Retrofit service interface:
 * streamer room lists, creating rooms and previews, starting, relaying and ending a push,
 * end-of-show statistics, audience entry and exit, likes, shares, reports, goods search and cart,
 * room members, mute checks, points tasks and follows. Each method returns an RxJava Observable,
 * so calling it only builds the request; nothing is sent until a caller subscribes. GET methods
 * send their map as query parameters and POST methods send it as the request body. Responses are
 * parsed into the bean types or left as a raw Gson JsonObject.
 */
package com.android.live.http;

import com.android.live.bean.AddLiveListBean;
import com.android.live.bean.CreateLiveModeBean;
import com.android.live.bean.CreateLiveYuGaoBean;
import com.android.live.bean.InitJinYan;
import com.android.live.bean.LastLiveBean;
import com.android.live.bean.LiveDetailBean;
import com.android.live.bean.LiveGoodBean;
import com.android.live.bean.LiveMember;
import com.android.live.bean.PushBean;
import com.android.live.bean.SellGoodsBean;
import com.android.live.bean.SellSearchBean;
import com.android.live.bean.StopLiveBean;
import com.fensato.www.bean.IntegralBean;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface BaseApiService {
    /*
     * 查询主播直播中的，预告预告的列表
     * */
    @GET("/cmt/api/liveShowInfo/getMyLiveshow")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<AddLiveListBean> getAddLiveList(@QueryMap Map<String, Object> params);


    /*
     * 查询主播之前的直播间
     * */
    @GET("/cmt/api/liveShowInfo/getLastLiveshow")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<LastLiveBean> getLastLiveshow(@QueryMap Map<String, Object> params);


    /*
     * 创建直播间
     * */
    @POST("/cmt/api/liveShowInfo/create/live")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    Observable<CreateLiveModeBean> createAddLiveList(@Body Map<String, Object> params);

    /*
     * 预告推流
     * */
    @POST("/cmt/api/liveShowInfo/preLive/create")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    Observable<CreateLiveYuGaoBean> createYuGao(@Body Map<String, Object> params);

    /*
     * 删除预告
     * */
    @POST("/cmt/api/liveShowInfo/preLive/delete")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    Observable<JsonObject> deletePush(@Body Map<String, Object> params);

    /*
    * 获取当前直播间主播的状态
    * */
    @GET("/cmt/api/liveShowInfo/preLive/detail")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    Observable<LiveDetailBean> getLiveShowInfo(@QueryMap Map<String, Object> params);


    /*
     * 开启预告推流
     * */
    @POST("/cmt/api/liveShowInfo/preLive/start")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    Observable<JsonObject> startYuPush(@Body Map<String, Object> params);

    /*
     * 转推流
     * */
    @POST("/cmt/api/liveShowInfo/saveLiveShow/pbfdke")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    Observable<PushBean> pushLive(@Body Map<String, Object> params);


    /*
     * 结束直播
     * */
    @POST("/cmt/api/liveShowInfo/live/end/updateInfo/pbhdme")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    Observable<PushBean> stopLive(@Body Map<String, Object> params);


    /*
    * 获取结束直播数据
    * */
    @GET("/cmt/api/liveShowInfo/getLiveShowEndData")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<StopLiveBean> stopZhuLive(@QueryMap Map<String, Object> params);


    /*
     *  主播结束直播获取数据
     * */
    @GET("/cmt/api/liveShowInfo/end/data/detail/get")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<StopLiveBean> stopZhuLiveDetail(@QueryMap Map<String, Object> params);


    /*
     * 浏览数据上传
     * */
    @POST("/cmt/api/liveshow/audience/entry")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    Observable<JsonObject> entryLive(@Body Map<String, Object> params);


    /*
     * 离开直播间
     * */
    @POST("/cmt/api/liveshow/audience/exit")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    Observable<JsonObject> exitLive(@Body Map<String, Object> params);


    /*
     * 更新直播间热度
     * */
    @POST("/cmt/api/liveShowInfo/updateLiveShowHotNum")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    Observable<PushBean> getHot(@Body Map<String, Object> params);




    /*
     * 查询点赞
     * */
    @GET("/cmt/api/liveShowInfo/geLiveshowThumbsUpNum")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<PushBean> queryLikeLive(@QueryMap Map<String, Object> params);

    /*
     * 保存点赞
     * */
    @GET("/cmt/api/liveShowInfo/saveLiveshowThumbsUpNum")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<JsonObject> saveLikeLive(@QueryMap Map<String, Object> params);

    /*
     * 直播间分享
     * */
    @GET("/cmt/api/liveShowInfo/shareNum/add")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<JsonObject> shareLive(@QueryMap Map<String, Object> params);

    /*
     * 直播举报
     * */
    @POST("/amn/api/liveshowReport/report")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    Observable<JsonObject> reportLive(@Body Map<String, Object> params);


    /*
     * 选中的货
     * */
    @GET("ash/api/live/sales/goods/selected/list/rbjdoe")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<LiveGoodBean> selectedGoods(@QueryMap Map<String, Object> params);



    /*
     * 搜索商品
     * */
    @POST("sar/api/solr/search/fx/goods/list")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    Observable<LiveGoodBean> searchShopList(@Body Map<String, Object> params);

    /*
     * 查询淘宝商品
     * */
    @POST("sar/api/solr/tbk/material_optional")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    Observable<LiveGoodBean> searchGoods(@Body Map<String, Object> params);


    /*
    * 移除购物车
    * */
    @POST("/ash/api/live/cart/goods/delete")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    Observable<PushBean> removeSellShop(@Body Map<String, Object> params);


    /*
    * 上架商品
    * */
    @POST("/ash/api/live/cart/goods/add")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    Observable<PushBean> addSellShop(@Body Map<String, Object> params);


    /*
    * 销售列表
    * */
    @POST("/ash/api/live/sales/goods/list/rbjdoe")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    Observable<SellSearchBean> searchSell(@Body Map<String, Object> params);



    /*
    * 查询购物车
    * */
    @POST("/ash/api/live/cart/goods/list/rbjdoe")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    Observable<SellGoodsBean> querySellGoods(@Body Map<String, Object> params);



    /*
    * 获取在线观众列表
    * */
    @GET("/im/api/hi/group/queryLiveroomMember")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<LiveMember> queryLiveroomMember(@QueryMap Map<String, Object> params);

    /*
    * 获取禁言信息
    * */
    @GET("/im/api/hi/group/checkUserShutup")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<InitJinYan> initJinYan(@QueryMap Map<String, Object> params);


    /*
    * 积分任务更新接口
    * */
    @POST("psm/api/points/task/type/update")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    Observable<IntegralBean> pointsTaskTypeUpdate(@Body Map<String, Object> params);

    /*
    * 关注直播间
    * */
    @POST("cmt/api/userFollowRelation/saveFollowStatus")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    Observable<JsonObject> saveFollowStatus(@Body Map<String, Object> params);
}
