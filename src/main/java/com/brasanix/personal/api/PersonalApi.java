/*
 * Retrofit service interface for the personal-center features: profile, SMS codes, points,
 * sign-in, wallet and withdrawals, messages, addresses, VIP, orders, follows and comments. Every
 * method carries a base_type header and returns an RxJava Observable, so nothing is sent until the
 * Observable is subscribed, and each subscription issues its own request. Arguments reach the
 * server in one of three shapes: a Map or object serialized as the request body, form fields under
 * @FormUrlEncoded, or URL query parameters. The interface holds no state and enforces no order
 * between calls.
 */
package com.brasanix.personal.api;

import com.fensato.www.bean.BannerClickBean;
import com.fensato.www.bean.IntegralBean;
import com.fensato.www.bean.MessageBean;
import com.google.gson.JsonObject;
import com.brasanix.personal.entry.AddAddressData;
import com.brasanix.personal.entry.AddressData;
import com.brasanix.personal.entry.AddressListData;
import com.brasanix.personal.entry.AliPayInfoData;
import com.brasanix.personal.entry.AwardData;
import com.brasanix.personal.entry.AwardRecordData;
import com.brasanix.personal.entry.BindAliData;
import com.brasanix.personal.entry.BlackListData;
import com.brasanix.personal.entry.CareLiveData;
import com.brasanix.personal.entry.CenterInfoData;
import com.brasanix.personal.entry.CommentInfoData;
import com.brasanix.personal.entry.CommentListData;
import com.brasanix.personal.entry.CommentReplyListData;
import com.brasanix.personal.entry.DetailData;
import com.brasanix.personal.entry.DoSignData;
import com.brasanix.personal.entry.DrawOrderData;
import com.brasanix.personal.entry.ExchangeRatioData;
import com.brasanix.personal.entry.ExchangeTimeData;
import com.brasanix.personal.entry.FeedbackData;
import com.brasanix.personal.entry.GoodsOrderInfoData;
import com.brasanix.personal.entry.InteractionMsgBean;
import com.brasanix.personal.entry.InvitationTopData;
import com.brasanix.personal.entry.InviteFriendData;
import com.brasanix.personal.entry.InviteRuleData;
import com.brasanix.personal.entry.LuckDrawData;
import com.brasanix.personal.entry.LuckyDrawData;
import com.brasanix.personal.entry.MemberInfoData;
import com.brasanix.personal.entry.MyCareData;
import com.brasanix.personal.entry.MyInvitationData;
import com.brasanix.personal.entry.MyPointsData;
import com.brasanix.personal.entry.MyWalletData;
import com.brasanix.personal.entry.NewsFansData;
import com.brasanix.personal.entry.NewsNoticeData;
import com.brasanix.personal.entry.NewsRadioData;
import com.brasanix.personal.entry.OrderPayStatusData;
import com.brasanix.personal.entry.OrderStatusData;
import com.brasanix.personal.entry.PointOrderData;
import com.brasanix.personal.entry.PointOrderInfoData;
import com.brasanix.personal.entry.PointsRankData;
import com.brasanix.personal.entry.QueryRewardData;
import com.brasanix.personal.entry.ReadCountData;
import com.brasanix.personal.entry.RechargeData;
import com.brasanix.personal.entry.ReturnData;
import com.brasanix.personal.entry.ReturnTrueData;
import com.brasanix.personal.entry.SaveCommentData;
import com.brasanix.personal.entry.SigninData;
import com.brasanix.personal.entry.ThumbsData;
import com.brasanix.personal.entry.UserReportData;
import com.brasanix.personal.entry.VersionUpdateData;
import com.brasanix.personal.entry.VipCenterData;
import com.brasanix.personal.entry.VipCenterGiftData;
import com.brasanix.personal.entry.VipInfoData;
import com.brasanix.personal.entry.VipOrderInfoBody;
import com.brasanix.personal.entry.VipPayCreateOrderData;
import com.brasanix.personal.entry.VipUpdateHistoryData;
import com.brasanix.personal.entry.WXAuthorizationListData;
import com.brasanix.personal.entry.WalletBalanceData;
import com.brasanix.personal.entry.WalletBalanceDetailData;
import com.brasanix.personal.entry.WalletTypeData;
import com.brasanix.personal.entry.WithdrawDetailData;
import com.brasanix.personal.entry.WithdrawListBean;

import io.reactivex.Observable;

import java.util.Map;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 个人中心-接口方法
 *
 */

public interface PersonalApi {
    /**
     * Same path and body as updateUserProfile further down. A change to the request or response
     * shape has to be made in both places.
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("use/api/user/updateByUserId")
    Observable<ReturnData> updateUser(@Body Map<String, Object> params); //修改个人信息


    /**
     * Posts to the same send path as sendSmsCodeDirect. This one leaves the reply untyped as
     * Object; the other parses it into JsonObject.
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("zallalin-api-sms/api/sms/code/v2/send")
    Observable<Object> sendSmsCode(@Body Map<String, Object> params);

    /**
     * Posts to the verify path next to the two send calls; the whole map becomes the JSON body, so
     * its keys must match the server's field names.
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("zallalin-api-sms/api/sms/code/verify")
    Observable<ReturnTrueData> verifySmsCode(@Body Map<String, Object> params);

    /**
     * Same path as sendSmsCode; the reply is parsed into a Gson JsonObject, so callers read fields
     * by name without a typed bean.
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("zallalin-api-sms/api/sms/code/v2/send")
    Observable<JsonObject> sendSmsCodeDirect(@Body Map<String, Object> params);

    //查询积分记录
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("psm/api/flow/select/point/flow")
    Observable<DetailData> selectPointFlow(@Body Map<String, Object> params);

    /**
     * Form-encoded: each map entry becomes one form field, and Retrofit throws
     * IllegalArgumentException for a null key or value while building the request, before anything
     * is sent.
     */
    @FormUrlEncoded
    @Headers("base_type: HTTP_ADDRESS_REST")
    @POST("api/sign/queryUserSignRecord")
    Observable<AwardRecordData> querySignRecord(@FieldMap Map<String, Object> params);

    /**
     * Takes no arguments, so the POST carries nothing supplied by the caller.
     */
    @Headers("base_type: HTTP_ADDRESS_REST")
    @POST("api/reward/queryReward")
    Observable<QueryRewardData> getRewardInfo();

    /**
     * The map becomes the JSON body; the reply is typed as ExchangeTimeData.
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("psm/api/points/exchange/times/reducePoints")
    Observable<ExchangeTimeData> reducePoints(@Body Map<String, Object> params);


    /**
     * Form-encoded like querySignRecord, so the same null-entry rule applies to this FieldMap.
     */
    @FormUrlEncoded
    @Headers("base_type: HTTPS_ADDRESS_REST_FX")
    @POST("api/fx/goods/queryGoodsByGoodsCode")
    Observable<DrawOrderData> queryGoodsByCode(@FieldMap Map<String, Object> params);

    //开启签到消息推送
    @FormUrlEncoded
    @Headers("base_type: HTTP_ADDRESS_REST")
    @POST("api/personal/setSignPushMessage.json")
    Observable<AwardData> setSignPushNotify(@Field("isPushNotify") int isNotify);


    /**
     * A POST with no arguments, like getRewardInfo.
     */
    @Headers({"base_type: HTTP_ADDRESS_REST"})
    @POST("api/main/fx/virtual/luckDrowDate")
    Observable<LuckDrawData> getVirtualLuckDrawDate();

    //抽取福利
    @Headers({"base_type: HTTP_ADDRESS_REST"})
    @GET("api/reward/luckDrow")
    Observable<LuckyDrawData> drawLuckyReward(@Query("channelType") String channelType);

    /**
     * Form-encoded submit; a null map entry fails during request building, with no network
     * traffic.
     */
    @FormUrlEncoded
    @Headers("base_type: HTTPS_ADDRESS_REST_FX")
    @POST("api/fx/order/draw/submit.json")
    Observable<ReturnTrueData> submitDraw(@FieldMap Map<String, Object> params);

    /**
     * The map becomes the JSON body; the same reply type comes back from selectPayChargeInfo.
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("ash/api/order/cardCharge")
    Observable<VipPayCreateOrderData> chargeByCard(@Body Map<String, Object> params);

    /**
     * Same body style as chargeByCard, but the reply is parsed as RechargeData.
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("ash/api/order/recharge")
    Observable<RechargeData> recharge(@Body Map<String, Object> params);

    /**
     * Retrofit does not care about annotation order; with no arguments the URL is fixed.
     */
    @GET("use/api/user/bind/getWxByUserId")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW"})
    Observable<WXAuthorizationListData> getWxAuthorizations();

    /**
     * Form-encoded fields from the map; the reply stays a JsonObject for the caller to read.
     */
    @FormUrlEncoded
    @Headers("base_type: HTTP_ADDRESS_REST_Fx")
    @POST("api/uc/wx/account/set.json")
    Observable<JsonObject> setWxAccount(@FieldMap Map<String, Object> params);

    /**
     * Each QueryMap entry is appended as key=value, with values turned to text by their toString;
     * a null key or value throws IllegalArgumentException.
     */
    @GET("use/api/user/my/home/page/select/ubfdke")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW"})
    Observable<CenterInfoData> getHomePageInfo(@QueryMap Map<String, Object> params);

    /**
     * The map becomes the JSON body; the reply is typed ReturnData.
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("use/api/user/bind/binding")
    Observable<ReturnData> bindAccount(@Body Map<String, Object> params);

    /**
     * Counterpart to bindAccount on the unbind path; the reply is left as a JsonObject.
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("use/api/user/bind/unbind")
    Observable<JsonObject> unbindAccount(@Body Map<String, Object> params);

    /**
     * No arguments, so every call sends the same request.
     */
    @GET("use/api/user/my/wallet")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW"})
    Observable<MyWalletData> getMyWallet();

    /**
     * page and limit are ints, so both are always sent; for example page 2, limit 20 yields
     * page=2&limit=20.
     */
    @GET("mag/api/message/query/message/list/system")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW"})
    Observable<NewsRadioData> listSystemMessages(@Query("page") int page, @Query("limit") int limit);

    /**
     * Same paging pattern as listSystemMessages; only the path and reply type differ.
     */
    @GET("mag/api/message/query/message/list/focus")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW"})
    Observable<NewsFansData> listFocusMessages(@Query("page") int page, @Query("limit") int limit);

    /**
     * Same paging pattern again, parsed into ThumbsData.
     */
    @GET("mag/api/message/query/message/list/like")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW"})
    Observable<ThumbsData> listLikeMessages(@Query("page") int page, @Query("limit") int limit);

    /**
     * Same paging pattern again, parsed into NewsNoticeData.
     */
    @GET("mag/api/message/query/message/list/notice")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW"})
    Observable<NewsNoticeData> listNoticeMessages(@Query("page") int page, @Query("limit") int limit);

    /**
     * Shares its path and parameters with listInteractionMessages; this one parses the reply as
     * CommentListData.
     */
    @GET("mag/api/message/query/interaction/list")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW"})
    Observable<CommentListData> listCommentMessages(@Query("page") int page, @Query("limit") int limit);

    /**
     * Sends the same request as listCommentMessages and parses it into InteractionMsgBean, so
     * callers pick the reply shape by picking the method.
     */
    @GET("mag/api/message/query/interaction/list")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW"})
    Observable<InteractionMsgBean> listInteractionMessages(@Query("page") int page, @Query("limit") int limit);

    /**
     * A null msgType drops the query parameter entirely instead of sending an empty value.
     */
    @GET("mag/api/message/update/read/status")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW"})
    Observable<ReadCountData> updateReadStatus(@Query("msgType") String msgType);

    /**
     * No arguments; the reply lists WalletTypeData.
     */
    @GET("pay/api/flow/type")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW"})
    Observable<WalletTypeData> getWalletTypes();

    /**
     * The filter map becomes the JSON body.
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("pay/api/flow/select")
    Observable<WalletBalanceData> selectWalletFlow(@Body Map<String, Object> params);

    /**
     * id goes into the query string; a null id omits it.
     */
    @GET("pay/api/flow/detail")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    Observable<WalletBalanceDetailData> getFlowDetail(@Query("id") String id);

    /**
     * No arguments; the reply is AliPayInfoData.
     */
    @GET("pay/api/pay/getUserAccount")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    Observable<AliPayInfoData> getAliPayAccount();

    /**
     * authCode is URL-encoded into the query string; null omits it.
     */
    @GET("pay/api/pay/binding/aliAccount")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    Observable<BindAliData> bindAliAccount(@Query("authCode") String authCode);

    /**
     * The leading slash makes the path absolute, so Retrofit keeps only the host of the base URL
     * and drops any path segments it has, unlike the relative paths elsewhere.
     */
    @GET("/pay/api/flow/withdrawalList")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW"})
    Observable<WithdrawListBean> listWithdrawals(@QueryMap Map<String, Object> params);

    /**
     * Also an absolute path; the value is sent under the query key sysTradeCode whatever the Java
     * parameter is called.
     */
    @GET("/pay/api/flow/withdrawalByCode")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW"})
    Observable<WithdrawDetailData> getWithdrawalByCode(@Query("sysTradeCode") String code);

    /**
     * No arguments; the reply is InviteFriendData.
     */
    @GET("use/api/user/friend/list/pbgdle")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    Observable<InviteFriendData> listFriends();

    /**
     * token travels as a query parameter, so it appears in the request URL; null omits it.
     */
    @GET("use/api/user/invite/top")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    Observable<InvitationTopData> getInviteTop(@Query("token") String token);

    /**
     * The map becomes the JSON body; the reply is typed with IntegralBean.
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("use/api/user/wxCard/upload")
    Observable<IntegralBean> uploadWxCard(@Body Map<String, Object> params);

    /**
     * No arguments; the reply is VersionUpdateData.
     */
    @GET("amn/api/appVersion/force/update")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW"})
    Observable<VersionUpdateData> checkForceUpdate();

    /**
     * addrId is sent under the query key id.
     */
    @GET("ash/api/shop/deliveryAddress/get")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW"})
    Observable<AddressData> getAddress(@Query("id") String addrId);

    /**
     * No arguments; all addresses come back in one AddressListData.
     */
    @GET("ash/api/shop/deliveryAddress/getByUserId")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW"})
    Observable<AddressListData> listAddresses();

    /**
     * Same path and reply type as loadDefaultAddress, so the two issue identical requests.
     */
    @GET("ash/api/shop/deliveryAddress/default/get")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW"})
    Observable<AddressData> getDefaultAddress();

    /**
     * Identical request and reply type to getDefaultAddress.
     */
    @GET("ash/api/shop/deliveryAddress/default/get")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW"})
    Observable<AddressData> loadDefaultAddress();

    /**
     * The map becomes the JSON body; the reply is typed AddAddressData.
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("ash/api/shop/deliveryAddress/save")
    Observable<AddAddressData> saveAddress(@Body Map<String, Object> params);

    /**
     * Same body style as saveAddress, but the reply is left as a JsonObject.
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("ash/api/shop/deliveryAddress/update")
    Observable<JsonObject> updateAddress(@Body Map<String, Object> params);

    /**
     * The map becomes the JSON body; the reply is left as a JsonObject.
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("ash/api/shop/deliveryAddress/delete")
    Observable<JsonObject> deleteAddress(@Body Map<String, Object> params);

    /**
     * The map becomes the JSON body; the reply is ReturnData.
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("ash/api/shop/deliveryAddress//default/update")
    Observable<ReturnData> updateDefaultAddress(@Body Map<String, Object> params);

    /**
     * The value goes out under the query key orderId, not under the Java parameter name.
     */
    @GET("ash/api/order/payStatusGet")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    Observable<OrderPayStatusData> getOrderPayStatus(@Query("orderId") String code);

    /**
     * The map becomes the JSON body; the reply is left as a JsonObject.
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("amn/api/advice/save")
    Observable<JsonObject> saveAdvice(@Body Map<String, Object> params);

    /**
     * No arguments; the reply is MyPointsData.
     */
    @GET("psm/api/points/select/my/point/data")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW"})
    Observable<MyPointsData> getMyPoints();

    /**
     * exchangeType is sent under the query key type; null omits it.
     */
    @GET("psm/api/exchangeRatio/getByType")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    Observable<ExchangeRatioData> getExchangeRatioByType(@Query("type") String exchangeType);

    /**
     * The map becomes the JSON body; the reply is ReturnData.
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("pay/api/pay/update/password")
    Observable<ReturnData> updatePayPassword(@Body Map<String, Object> params);

    /**
     * Same body and reply style as updatePayPassword, on the check path.
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("pay/api/pay/check/password")
    Observable<ReturnData> checkPayPassword(@Body Map<String, Object> params);

    /**
     * No arguments, and the reply type is ReturnData, as for the two password posts above.
     */
    @GET("pay/api/pay/password")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW"})
    Observable<ReturnData> getPayPasswordStatus();

    /**
     * Unlike the map-based calls, the body is a typed VipOrderInfoBody, so its JSON keys come from
     * that class's serialized fields.
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("ash/api/order/init/orderData")
    Observable<GoodsOrderInfoData> initOrderData(@Body VipOrderInfoBody requestBody);

    /**
     * memberId is sent under the query key id.
     */
    @GET("use/api/user/member/get")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    Observable<VipInfoData> getVipInfo(@Query("id") String memberId);

    /**
     * The map becomes the JSON body; the reply type matches chargeByCard.
     */
    @POST("ash/api/order/payChargeInfoSelect")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    Observable<VipPayCreateOrderData> selectPayChargeInfo(@Body Map<String, Object> params);

    /**
     * No arguments; the reply is MemberInfoData.
     */
    @GET("use/api/user/balance/recharge")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW"})
    Observable<MemberInfoData> getMemberInfo();

    /**
     * appUserid, page and limit go into the query; the int paging values are always present.
     */
    @GET("cmt/api/userFollowRelation/queryPersonFansList")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW"})
    Observable<MyCareData> listPersonFans(@Query("appUserid") String appUserid, @Query("page") int page, @Query("limit") int limit);

    /**
     * The map becomes the JSON body; the reply is left as a JsonObject.
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("use/api/anchor/checkAndsave")
    Observable<JsonObject> saveAnchor(@Body Map<String, Object> params);

    /**
     * Same parameters and reply type as listPersonFans; only the path differs.
     */
    @GET("cmt/api/userFollowRelation/queryPersonFollowList")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW"})
    Observable<MyCareData> listPersonFollows(@Query("appUserid") String appUserid, @Query("page") int page, @Query("limit") int limit);

    /**
     * Here page and limit are Strings, so a null drops that parameter; query order follows the
     * declaration: page, limit, appUserid.
     */
    @GET("cmt/api/userFollowRelation/queryCareAnchor")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    Observable<CareLiveData> listCareAnchors(@Query("page") String page, @Query("limit") String limit, @Query("appUserid") String appUserid);

    /**
     * The map becomes the JSON body; the reply is CommentReplyListData.
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("ctt/api/comment/select/note/comment/reply/list")
    Observable<CommentReplyListData> listCommentReplies(@Body Map<String, Object> params);

    /**
     * The map becomes the JSON body; the reply is SaveCommentData.
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("cmt/api/noteEntity/saveComment")
    Observable<SaveCommentData> saveComment(@Body Map<String, Object> params);

    /**
     * The map becomes the JSON body; the reply is left as a JsonObject.
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("cmt/api/userFollowRelation/saveFollowStatus")
    Observable<JsonObject> saveFollowStatus(@Body Map<String, Object> params);

    /**
     * commentId goes into the query string; null omits it.
     */
    @GET("ctt/api/comment/select/note/comment/info")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    Observable<CommentInfoData> getCommentInfo(@Query("commentId") String commentId);

    /**
     * appUserid goes into the query string; the reply is left as a JsonObject.
     */
    @GET("cmt/api/userFollowRelation/updateAllNewFansStatus")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW"})
    Observable<JsonObject> updateAllNewFansStatus(@Query("appUserid") String appUserid);

    /**
     * Each QueryMap entry becomes a query parameter; a null key or value throws
     * IllegalArgumentException.
     */
    @GET("cmt/api/bannerInfo/queryBannerInfo")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW"})
    Observable<BannerClickBean> getBannerInfo(@QueryMap Map<String, Object> params);

    /**
     * No arguments; shares its reply type with getMonthPointsRank.
     */
    @GET("psm/api/flow/select/week/rank/list")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW"})
    Observable<PointsRankData> getWeekPointsRank();

    /**
     * Same reply type as getWeekPointsRank; only the path differs.
     */
    @GET("psm/api/flow/select/month/rank/list")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW"})
    Observable<PointsRankData> getMonthPointsRank();

    /**
     * No arguments; the reply is left as a JsonObject.
     */
    @GET("sacy/api/register/gift/value/select")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW"})
    Observable<JsonObject> getRegisterGiftValue();

    /**
     * No arguments; the reply is VipCenterData.
     */
    @GET("use/api/user/member/center")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    Observable<VipCenterData> getVipCenter();

    /**
     * The map becomes the JSON body; the reply is MyInvitationData.
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("use/api/user/invite/list")
    Observable<MyInvitationData> listInvitations(@Body Map<String, Object> params);

    /**
     * The map becomes the JSON body; the reply is InviteRuleData.
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("psm/api/actionRule/list")
    Observable<InviteRuleData> listInviteRules(@Body Map<String, Object> params);

    /**
     * The map becomes the JSON body; the reply is BlackListData.
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("cmt/api/user/black/list")
    Observable<BlackListData> listBlacklist(@Body Map<String, Object> params);

    /**
     * The map becomes the JSON body; the reply is left as a JsonObject.
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("cmt/api/user/black/update")
    Observable<JsonObject> updateBlacklist(@Body Map<String, Object> params);

    /**
     * A POST with no arguments, so the caller supplies nothing.
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("ash/api/shop/gift/package/info/list")
    Observable<VipCenterGiftData> listVipGifts();

    /**
     * No arguments; the reply is VipUpdateHistoryData.
     */
    @GET("use/api/user/member/upgrade/record/list")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    Observable<VipUpdateHistoryData> listVipUpgradeHistory();

    /**
     * The map becomes the JSON body; the reply is PointOrderData.
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("ash/api/order/point/order/create/vbhdme")
    Observable<PointOrderData> createPointOrder(@Body Map<String, Object> params);

    /**
     * Shares its path prefix with createPointOrder; the reply is typed as org.json JSONObject
     * rather than Gson's JsonObject.
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("ash/api/order/point/order/submit/vbhdme")
    Observable<JSONObject> submitPointOrder(@Body Map<String, Object> params);

    /**
     * orderId goes into the query string; null omits it.
     */
    @GET("ash/api/order/orderDetail/get")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW"})
    Observable<PointOrderInfoData> getPointOrderInfo(@Query("orderId") String orderId);

    /**
     * The map becomes the JSON body; the reply is OrderStatusData.
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("use/api/userGrade/payOrderRecord/updateOrderStatus")
    Observable<OrderStatusData> updateOrderStatus(@Body Map<String, Object> params);

    /**
     * No arguments, sent to the REST_FX base type.
     */
    @Headers({"base_type: HTTPS_ADDRESS_REST_FX"})
    @POST("api/fx/health/query/userReport.json")
    Observable<UserReportData> getUserReport();

    /**
     * The map becomes the JSON body; the reply is ReturnData.
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("use/api/user/my/home/page/birthday/update")
    Observable<ReturnData> updateBirthday(@Body Map<String, Object> params);

    /**
     * Returns ReturnData like updateUser, so either method fits a caller expecting that type.
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("use/api/user/updateByUserId")
    Observable<ReturnData> updateUserProfile(@Body Map<String, Object> params);

    /**
     * No arguments; the reply is SigninData.
     */
    @GET("amn/api/sign/get/info")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW"})
    Observable<SigninData> getSigninInfo();

    /**
     * No arguments; the reply is DoSignData.
     */
    @GET("amn/api/sign/update")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW"})
    Observable<DoSignData> updateSign();

    /**
     * No arguments; the reply is FeedbackData.
     */
    @GET("amn/api/dict/list")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    Observable<FeedbackData> getFeedbackDicts();

    /**
     * The map becomes the JSON body; the reply is ReturnData.
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("pay/api/pay/withdrawal/apply")
    Observable<ReturnData> applyWithdrawal(@Body Map<String, Object> params);

    /**
     * The leading slash makes this path absolute as well, so only the base URL's host is kept.
     */
    @GET("/mag/api/message/query/unread/num/interaction/v2")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW"})
    Observable<MessageBean> queryMessage();

    /**
     * Form-encoded fields from the map; null entries are rejected, and the reply is left as a
     * JsonObject.
     */
    @FormUrlEncoded
    @Headers("base_type: HTTP_ADDRESS_REST")
    @POST("api/common/makeShortUrl")
    Observable<JsonObject> makeShortUrl(@FieldMap Map<String, Object> params);
}
