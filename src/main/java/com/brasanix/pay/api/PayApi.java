/*
 * Declares the Retrofit endpoints for payments: three POST calls that send a map as the JSON body
 * and one GET for an Alipay login signature, each returning an RxJava Observable.
 */
package com.brasanix.pay.api;

import com.brasanix.pay.bean.AlipayResult;
import com.brasanix.pay.bean.PayEntranceData;
import com.brasanix.pay.bean.PayMemberData;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface PayApi {

    /**
     * Only this path has no leading slash; under Retrofit's URL rules it resolves against the base
     * URL's path, while a leading slash resolves from the host root.
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("pay/api/pay/entrance")
    Observable<PayEntranceData> createEntrance(@Body Map<String, Object> map);

    //购买会员
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("/pay/api/pay/member/purchase")
    Observable<PayEntranceData> purchaseMember(@Body Map<String, Object> map);

    //购买合伙人
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("/pay/api/pay/partner/purchase")
    Observable<PayMemberData> purchasePartner(@Body Map<String, Object> map);

    //支付宝登录签名
    @GET("pay/api/pay/ali/login/sign")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    Observable<AlipayResult> loginSign();

}
