/*
 * Declares the app's remote calls as a Retrofit interface: addresses, goods search and details,
 * coupons, pay passwords, group, normal and seckill orders, zero-price checks, live selling,
 * banners, categories, cart and wallet. Retrofit builds the implementation and turns each method
 * into one HTTP request. The response body is converted into the declared bean and emitted through
 * an RxJava Observable. Every method tags its request with a base_type header, and all but two use
 * HTTPS_ADDRESS_ZMH_NEW. initOrderData yields a CreateOrderData whose nested ResultBean is the
 * body type that calculateCoupon takes.
 */
package com.zallalin.shop.api;

import com.fensato.www.bean.BannerClickBean;
import com.google.gson.JsonObject;
import com.brasanix.personal.entry.AddAddressData;
import com.brasanix.personal.entry.AddressData;
import com.brasanix.personal.entry.AuthorityData;
import com.zallalin.shop.bean.CouponData;
import com.zallalin.shop.bean.CreateOrderData;
import com.zallalin.shop.bean.GoodTypeData;
import com.zallalin.shop.bean.GoodsKillUpdateStatusBody;
import com.brasanix.circle.bean.LiveListBean;
import com.zallalin.shop.bean.LiveSellData;
import com.brasanix.personal.entry.MyWalletData;
import com.zallalin.shop.bean.OperateSubscribeBean;
import com.zallalin.shop.bean.OperateSubscribeBody;
import com.zallalin.shop.bean.OrderNumBerData;
import com.zallalin.shop.bean.OrderResult;
import com.zallalin.shop.bean.ProductStorage;
import com.brasanix.personal.entry.ReturnData;
import com.zallalin.shop.bean.SearchBrandBean;
import com.zallalin.shop.bean.SeckillInBean;
import com.zallalin.shop.bean.SecondsKillTimeListBean;
import com.zallalin.shop.bean.SecoundsGoodsBean;
import com.zallalin.shop.bean.ShareGoodData;
import com.brasanix.personal.entry.ShopGoodsData;
import com.zallalin.shop.bean.SubmitOrder;
import com.zallalin.shop.bean.ZeroCheckData;
import com.zallalin.shop.bean.ZeroSkuListData;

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

public interface ShopApi {
    //获取默认收获地址
    @GET("ash/api/shop/deliveryAddress/default/get")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<AddressData> getDeliveryAddress();

    /**
     * 保存收获地址
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("ash/api/shop/deliveryAddress/save")
    Observable<AddAddressData> saveDeliveryAddress(@Body Map<String, Object> saveAddressPrams);


    /**
     * 商城推荐商品
     */
    @GET("ash/api/goods/commendQuery")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<ShopGoodsData> queryCommendGoods();
    /**
     * 商城热卖
     */
    @GET("ash/api/goods/hotSaleQuery")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<ShopGoodsData> queryHotSale(@QueryMap Map<String, Object> prams);

    /**
     * 商品傻瓜模式 搜索
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("sar/api/solr/search/fx/goods/list")
    Observable<ShopGoodsData> searchShopList(@Body Map<String, Object> prams);

    @FormUrlEncoded
    @Headers("base_type: HTTP_ADDRESS_REST")
    @POST("api/common/makeShortUrl")
    Observable<JsonObject> makeShortUrl(@FieldMap Map<String, Object> prams);
    /**
     *分页查询优惠券列表
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("ash/api/userCoupon/pageList")
    Observable<CouponData> queryPageCoupons(@Body Map<String, Object> prams);

    /**
     *新人券查询接口
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("ash/api/userCoupon/newList")
    Observable<CouponData> queryNewCoupons(@Body Map<String, Object> prams);

    /**
     * 获取支付密码
     */
    @GET("pay/api/pay/password")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<ReturnData> queryPayPassword();
    /**
     * Each prams entry becomes a query parameter on a GET, for example a map {a: 1, b: "x"}
     * becomes ?a=1&b=x in the map's iteration order, so a HashMap may reorder them. A null key or
     * value makes Retrofit throw IllegalArgumentException, and an empty map sends no parameters.
     * The result shares the ReturnData type with queryPayPassword, checkPayPassword and
     * queryCartNum, so all four responses are parsed by the same bean.
     */
    @GET("ash/api/goods/seckillGoodsLimitBuyNumCheck")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<ReturnData> checkSeckillLimitBuy(@QueryMap Map<String, Object> prams);
    /**
     * 获取秒杀订单结果
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("ash/api/order/seckill/get/result")
    Observable<OrderResult> getSeckillOrderResult(@Body Map<String, Object> queryData);
    /**
     * 商品傻瓜模式 品牌搜索
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("sar/api/solr/search/fx/brandgoods/list")
    Observable<SearchBrandBean> searchBrandGoods(@Body Map<String, Object> prams);

    /**
     * 支付时校验密码
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("pay/api/pay/check/password")
    Observable<ReturnData> checkPayPassword(@Body Map<String, Object> params);

    /**
     * 查询商品信息
     */
    @GET("ash/api/goods/goodsInfoQuery")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<ShopGoodsData> queryGoodsInfo(@QueryMap Map<String, Object> prams);
    /**
     * 团购提交订单
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("ash/api/order/group/order/submit")
    Observable<OrderNumBerData> submitGroupOrder(@Body SubmitOrder prams);

    /**
     * 普通订单下单
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("ash/api/order/normal/order/submit")
    Observable<OrderNumBerData> submitNormalOrder(@Body SubmitOrder prams);

    /**
     * 查询0元购详情
     */
    @GET("ash/api/zero/zeroActivityInfo")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<ZeroSkuListData> queryZeroActivity(@Query("zeroCode")String zeroCode);
    /**
     * 检查直播权限
     */
    @GET("cmt/api/liveShowInfo/checkAuthority")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    Observable<AuthorityData> checkLiveAuthority(@Query("appUserid") String user_id);
    /**
     * 获取直播主播列表
     */
    @GET("cmt/api/liveAnchor/list")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    Observable<LiveListBean> queryLiveAnchors(@Query("appUserid") String user_id);

    /**
     * 获取直播卖货商品列表
     */
    @POST("/ash/api/live/cart/goods/list/rbjdoe")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    Observable<LiveSellData> querySellGoods(@Body Map<String,Object> params);

    /**
     * 初始化订单信息
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("ash/api/order/init/orderData")
    Observable<CreateOrderData> initOrderData(@Body Map<String, Object> stringObjectMap);
    /**
     * 优惠券使用计算
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("ash/api/coupon/caculate")
    Observable<CreateOrderData> calculateCoupon(@Body CreateOrderData.ResultBean resultBean);

    /**
     * 获取关注的秒杀商品
     */
    @GET("ash/api/seckillSubscribe/getCareSeckillGoods")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<SeckillInBean> getCareSeckillGoods(@Query("appUserid") String user_id);

    /**
     * 秒杀预约,取消预约
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("ash/api/seckillSubscribe/operateSubscribe")
    Observable<OperateSubscribeBean> operateSubscribe(@Body OperateSubscribeBody prams);

    /**
     * 更新秒杀预约状态
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("ash/api/seckillSubscribe/updateStatus")
    Observable<OperateSubscribeBean> updateSeckillStatus(@Body GoodsKillUpdateStatusBody prams);

    /**
     * 秒杀活动时间列表
     */
    @GET("ash/api/seckillActivity/queryActivityTimeList")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<SecondsKillTimeListBean> queryActivityTimeList();

    /**
     * 秒杀商品列表
     */
    @GET("ash/api/seckillActivity/querySeckillGoods")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<SecoundsGoodsBean> querySeckillGoods(@Query("sceneCodes")String sceneCodes,@Query("appUserid")String appUserid,@Query("page")String page,@Query("limit")String limit);

    /**
     * 检查是否可用0元购
     */
    @GET("ash/api/order/zeroBuyCheck")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<ZeroCheckData> checkZeroBuy();

    /**
     * 读取商品分享内容
     */
    @GET("ash/api/goods/goodsShareRead")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<ShareGoodData> readGoodsShare(@QueryMap Map<String, Object> prams);

    /**
     * 查询商品sku库存
     */
    @GET("ash/api/goods/skuQuery/pbcdhe")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<ProductStorage> querySkuStorage(@Query("virtualGoodsCode") String virtualGoodsCode);

    //查询banner信息
    @GET("cmt/api/bannerInfo/queryBannerInfo")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<BannerClickBean> queryBannerInfo(@QueryMap Map<String, Object> prams);


    //一级分类查询
    @FormUrlEncoded
    @Headers("base_type: HTTPS_ADDRESS_REST_FX")
    @POST("api/fx/category/query.json")
    Observable<GoodTypeData> queryGoodTypes(@FieldMap Map<String, Object> prams);
    //加入购物车

    @GET("ash/api/cart/insert")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<JsonObject> addToCart(@Query("goodsCode") String goodsCode,
                                     @Query("num") String num);
    //我的钱包
    @GET("use/api/user/my/wallet")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<MyWalletData> getWallet();

    //查询购物车数量

    @GET("ash/api/cart/query/num")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    Observable<ReturnData> queryCartNum();
}
