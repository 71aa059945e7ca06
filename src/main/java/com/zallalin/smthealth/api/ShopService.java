/*
 * Maps each call to a relative path that Retrofit resolves against the client's base URL and
 * returns as an RxJava Observable, which sends nothing until it is subscribed. Most paths sit
 * under ash/api/health/; the address list under ash/api/shop/ and the wallet under use/api/user/
 * share the same host. Replies come as typed beans, fastjson's JSONObject or Gson's JsonObject.
 * The two JSON types differ only in letter case, so an edit must keep the import that matches each
 * method.
 */
package com.zallalin.smthealth.api;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.JsonObject;
import com.brasanix.personal.entry.AddressData;
import com.zallalin.shop.bean.CreateOrderData;
import com.brasanix.personal.entry.MyWalletData;
import com.zallalin.shop.bean.RefundGoodsData;
import com.brasanix.personal.entry.ShopGoodsData;
import com.zallalin.smthealth.entity.BuryData;
import com.zallalin.smthealth.entity.CheckOrderData;
import com.zallalin.smthealth.entity.ReturnData;
import com.zallalin.smthealth.entity.center.OrderListData;
import com.zallalin.smthealth.entity.center.ReturnTrueData;
import com.zallalin.smthealth.entity.collage.CollageCheckData;
import com.zallalin.smthealth.entity.collage.CollageCheckUserData;
import com.zallalin.smthealth.entity.collage.CollageGoodPD;
import com.zallalin.smthealth.entity.collage.CollageInfoData;
import com.zallalin.smthealth.entity.collage.CollageListData;
import com.zallalin.smthealth.entity.collage.CollageMessageData;
import com.zallalin.smthealth.entity.collage.CollageOngoingDialogData;
import com.zallalin.smthealth.entity.collage.CollageStatusData;
import com.zallalin.smthealth.entity.collage.HotGroupListData;
import com.zallalin.smthealth.entity.collage.MyCollageData;
import com.zallalin.smthealth.entity.order.FxOrderListData;
import com.zallalin.smthealth.entity.shop.CartData;
import com.zallalin.smthealth.entity.shop.CartListData;
import com.zallalin.smthealth.entity.shop.LogisticsData;
import com.zallalin.smthealth.entity.shop.OrderPayData;
import com.zallalin.smthealth.entity.shop.RefundData;
import com.zallalin.smthealth.entity.shop.RefundMoneyPhone;
import com.zallalin.smthealth.entity.shop.RefundParam;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The health mall's endpoints, as ShopApi calls them (one method a call). Each delivers the "data"
 * of the response envelope as the type that ShopApi's callback takes. A map goes as the JSON body
 * of a POST, an order id or a status as a query parameter of a GET.
 */
public interface ShopService {

    /**
     * Takes no arguments and returns the whole cart as CartListData.
     */
    @GET("ash/api/health/getCartList")
    Observable<CartListData> getCartList();

    /**
     * The map is sent as the JSON body, and the reply comes back as CheckOrderData.
     */
    @POST("ash/api/health/getCheckOrder")
    Observable<CheckOrderData> getCheckOrder(@Body Map<String, Object> params);

    /**
     * This path lies under ash/api/shop/, not the health paths, but uses the same base URL.
     */
    @GET("ash/api/shop/deliveryAddress/getByUserId")
    Observable<AddressData> getAddressList();

    /**
     * Takes no order; getRefundParamByOrderId returns the same RefundParam type for one order.
     */
    @GET("ash/api/health/getRefundParam")
    Observable<RefundParam> getRefundParam();

    @POST("ash/api/health/createOrder")
    Observable<CreateOrderData> createOrder(@Body Map<String, Object> maps);

    @POST("ash/api/health/addToCart")
    Observable<CartData> addToCart(@Body Map<String, Object> params);

    /**
     * The id goes as the query parameter orderId, so an id of 42 gives ...getOrderPay?orderId=42.
     */
    @GET("ash/api/health/getOrderPay")
    Observable<OrderPayData> getOrderPay(@Query("orderId") String orderId);

    /**
     * getRefund, getRefundGoods and getRefundMoneyPhone each take the order id the same way but
     * return different types.
     */
    @GET("ash/api/health/getRefund")
    Observable<RefundData> getRefund(@Query("orderId") String orderId);

    @GET("ash/api/health/getRefundGoods")
    Observable<RefundGoodsData> getRefundGoods(@Query("orderId") String orderId);

    @GET("ash/api/health/getRefundMoneyPhone")
    Observable<RefundMoneyPhone> getRefundMoneyPhone(@Query("orderId") String orderId);

    @GET("ash/api/health/getRefundParamByOrderId")
    Observable<RefundParam> getRefundParamByOrderId(@Query("orderId") String orderId);

    @POST("ash/api/health/getCollageMessage")
    Observable<CollageMessageData> getCollageMessage(@Body Map<String, Object> params);

    @POST("ash/api/health/getFxOrderList")
    Observable<FxOrderListData> getFxOrderList(@Body Map<String, Object> params);

    /**
     * Returns the same ShopGoodsData as getShopGoodsList, which takes no body.
     */
    @POST("ash/api/health/getShopGoods")
    Observable<ShopGoodsData> getShopGoods(@Body Map<String, Object> params);

    /**
     * fastjson's JSONObject, with fields read by name.
     */
    @POST("ash/api/health/getShopJson")
    Observable<JSONObject> getShopJson(@Body Map<String, Object> params);

    @POST("ash/api/health/getCollageCheck")
    Observable<CollageCheckData> getCollageCheck(@Body Map<String, Object> params);

    /**
     * Its LogisticsData is the type that PackStatusCallback handles, reading result.shippingInfo.
     */
    @POST("ash/api/health/getLogistics")
    Observable<LogisticsData> getLogistics(@Body Map<String, Object> params);

    /**
     * Gson's JsonObject, not fastjson's, as are getOrderJson and getCollageStatusJson.
     */
    @POST("ash/api/health/getJsonElement")
    Observable<JsonObject> getJsonElement(@Body Map<String, Object> params);

    @POST("ash/api/health/getOrderJson")
    Observable<JsonObject> getOrderJson(@Body Map<String, Object> params);

    @POST("ash/api/health/getCollageList")
    Observable<CollageListData> getCollageList(@Body Map<String, Object> params);

    /**
     * addToCart, getCart and getCartDetail all return CartData and take a body map.
     */
    @POST("ash/api/health/getCart")
    Observable<CartData> getCart(@Body Map<String, Object> maps);

    @POST("ash/api/health/getCollageJson")
    Observable<JSONObject> getCollageJson(@Body Map<String, Object> params);

    @POST("ash/api/health/getCollageStatusJson")
    Observable<JsonObject> getCollageStatusJson(@Body Map<String, Object> params);

    /**
     * Returns the same ReturnTrueData as confirmReturn, submitReturn and getReturnTrueByMap.
     */
    @POST("ash/api/health/getReturnTrue")
    Observable<ReturnTrueData> getReturnTrue(@Body Map<String, Object> params);

    @POST("ash/api/health/getCartDetail")
    Observable<CartData> getCartDetail(@Body Map<String, Object> params);

    @POST("ash/api/health/getCollageCheckUser")
    Observable<CollageCheckUserData> getCollageCheckUser(@Body Map<String, Object> params);

    /**
     * The only call here with two query parameters. Retrofit URL-encodes both values and leaves
     * out any that is null.
     */
    @GET("ash/api/health/applyReturn")
    Observable<ReturnTrueData> applyReturn(@Query("orderId") String orderId, @Query("reason") String reason);

    @POST("ash/api/health/confirmReturn")
    Observable<ReturnTrueData> confirmReturn(@Body Map<String, Object> params);

    /**
     * A GET that returns fastjson's JSONObject for one order id.
     */
    @GET("ash/api/health/getOrderJsonById")
    Observable<JSONObject> getOrderJsonById(@Query("orderId") String orderId);

    @GET("ash/api/health/getCollageStatus")
    Observable<CollageStatusData> getCollageStatus(@Query("orderId") String orderId);

    /**
     * Takes no arguments; the goods list comes back as ShopGoodsData.
     */
    @GET("ash/api/health/getShopGoodsList")
    Observable<ShopGoodsData> getShopGoodsList();

    @POST("ash/api/health/getCollageGoods")
    Observable<CollageGoodPD> getCollageGoods(@Body Map<String, Object> maps);

    @POST("ash/api/health/getCollageInfo")
    Observable<CollageInfoData> getCollageInfo(@Body Map<String, Object> maps);

    @POST("ash/api/health/getCollageOngoing")
    Observable<CollageOngoingDialogData> getCollageOngoing(@Body Map<String, Object> maps);

    @POST("ash/api/health/getHotGroupList")
    Observable<HotGroupListData> getHotGroupList(@Body Map<String, Object> maps);

    @POST("ash/api/health/getMyCollage")
    Observable<MyCollageData> getMyCollage(@Body Map<String, Object> maps);

    /**
     * Its ReturnTrueData is the type that SubmitReturnCallback handles after a return's courier
     * details are sent.
     */
    @POST("ash/api/health/submitReturn")
    Observable<ReturnTrueData> submitReturn(@Body Map<String, Object> maps);

    @POST("ash/api/health/getJsonByMap")
    Observable<JSONObject> getJsonByMap(@Body Map<String, Object> maps);

    /**
     * getReturnDataNoArgs returns the same ReturnData without a body.
     */
    @POST("ash/api/health/getReturnData")
    Observable<ReturnData> getReturnData(@Body Map<String, Object> maps);

    /**
     * This path lies under use/api/user/, outside the health paths.
     */
    @GET("use/api/user/my/wallet")
    Observable<MyWalletData> getMyWallet();

    /**
     * A null orderStatus leaves the parameter out of the URL.
     */
    @GET("ash/api/health/getOrderList")
    Observable<OrderListData> getOrderList(@Query("orderStatus") String orderStatus);

    /**
     * One of several no-argument GETs that return fastjson's JSONObject, along with getJsonSimple
     * and getJson.
     */
    @GET("ash/api/health/getJsonNoArgs")
    Observable<JSONObject> getJsonNoArgs();

    @GET("ash/api/health/getReturnDataNoArgs")
    Observable<ReturnData> getReturnDataNoArgs();

    @POST("ash/api/health/getReturnTrueByMap")
    Observable<ReturnTrueData> getReturnTrueByMap(@Body Map<String, Object> params);

    @GET("ash/api/health/getJsonSimple")
    Observable<JSONObject> getJsonSimple();

    /**
     * A POST with a body map that returns fastjson's JSONObject, like getJsonByMap.
     */
    @POST("ash/api/health/getJsonByParams")
    Observable<JSONObject> getJsonByParams(@Body Map<String, Object> params);

    /**
     * The map is sent as the JSON body, and the reply is typed as BuryData.
     */
    @POST("ash/api/health/uploadBury")
    Observable<BuryData> uploadBury(@Body Map<String, Object> params);

    /**
     * Returns fastjson's JSONObject, not Gson's JsonObject.
     */
    @GET("ash/api/health/getJson")
    Observable<JSONObject> getJson();
}
