package com.zallalin.shop.api;

import com.fensato.www.bean.BannerClickBean;
import com.google.gson.r;
import com.zallalin.shop.bean.AddAddressData;
import com.zallalin.shop.bean.AddressData;
import com.zallalin.shop.bean.AuthorityData;
import com.zallalin.shop.bean.CouponData;
import com.zallalin.shop.bean.CreateOrderData;
import com.zallalin.shop.bean.GoodTypeData;
import com.zallalin.shop.bean.GoodsKillUpdateStatusBody;
import com.zallalin.shop.bean.LiveListData;
import com.zallalin.shop.bean.LiveSellData;
import com.zallalin.shop.bean.MyWalletData;
import com.zallalin.shop.bean.OperateSubscribeBean;
import com.zallalin.shop.bean.OperateSubscribeBody;
import com.zallalin.shop.bean.OrderNumBerData;
import com.zallalin.shop.bean.OrderResult;
import com.zallalin.shop.bean.ProductStorage;
import com.zallalin.shop.bean.ReturnData;
import com.zallalin.shop.bean.SearchBrandBean;
import com.zallalin.shop.bean.SeckillInBean;
import com.zallalin.shop.bean.SecondsKillTimeListBean;
import com.zallalin.shop.bean.SecoundsGoodsBean;
import com.zallalin.shop.bean.ShareGoodData;
import com.zallalin.shop.bean.ShopGoodsData;
import com.zallalin.shop.bean.SubmitOrder;
import com.zallalin.shop.bean.ZeroCheckData;
import com.zallalin.shop.bean.ZeroSkuListData;

import io.reactivex.e_2;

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
    e_2<AddressData> getDeliveryAddress();

    /**
     * 保存收获地址
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("ash/api/shop/deliveryAddress/save")
    e_2<AddAddressData> saveDeliveryAddress(@Body Map<String, Object> saveAddressPrams);


    /**
     * 商城推荐商品
     */
    @GET("ash/api/goods/commendQuery")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    e_2<ShopGoodsData> queryCommendGoods();
    /**
     * 商城热卖
     */
    @GET("ash/api/goods/hotSaleQuery")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    e_2<ShopGoodsData> queryHotSale(@QueryMap Map<String, Object> prams);

    /**
     * 商品傻瓜模式 搜索
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("sar/api/solr/search/fx/goods/list")
    e_2<ShopGoodsData> searchShopList(@Body Map<String, Object> prams);

    /**
     * Form-encoded POST under a different base_type than most calls here. Each map entry becomes
     * one key=value pair in the body, with values converted through toString. A null value in the
     * map makes Retrofit throw IllegalArgumentException before any request is built. The result
     * type is generic, so callers read the short URL fields themselves.
     */
    @FormUrlEncoded
    @Headers("base_type: HTTP_ADDRESS_REST")
    @POST("api/common/makeShortUrl")
    e_2<r> makeShortUrl(@FieldMap Map<String, Object> prams);
    /**
     *分页查询优惠券列表
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("ash/api/userCoupon/pageList")
    e_2<CouponData> queryPageCoupons(@Body Map<String, Object> prams);

    /**
     *新人券查询接口
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("ash/api/userCoupon/newList")
    e_2<CouponData> queryNewCoupons(@Body Map<String, Object> prams);

    /**
     * 获取支付密码
     */
    @GET("pay/api/pay/password")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    e_2<ReturnData> queryPayPassword();
    @GET("ash/api/goods/seckillGoodsLimitBuyNumCheck")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    e_2<ReturnData> checkSeckillLimitBuy(@QueryMap Map<String, Object> prams);
    /**
     * 获取秒杀订单结果
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("ash/api/order/seckill/get/result")
    e_2<OrderResult> getSeckillOrderResult(@Body Map<String, Object> queryData);
    /**
     * 商品傻瓜模式 品牌搜索
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("sar/api/solr/search/fx/brandgoods/list")
    e_2<SearchBrandBean> searchBrandGoods(@Body Map<String, Object> prams);

    /**
     * 支付时校验密码
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("pay/api/pay/check/password")
    e_2<ReturnData> checkPayPassword(@Body Map<String, Object> params);

    /**
     * 查询商品信息
     */
    @GET("ash/api/goods/goodsInfoQuery")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    e_2<ShopGoodsData> queryGoodsInfo(@QueryMap Map<String, Object> prams);
    /**
     * 团购提交订单
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("ash/api/order/group/order/submit")
    e_2<OrderNumBerData> submitGroupOrder(@Body SubmitOrder prams);

    /**
     * 普通订单下单
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("ash/api/order/normal/order/submit")
    e_2<OrderNumBerData> submitNormalOrder(@Body SubmitOrder prams);

    /**
     * 查询0元购详情
     */
    @GET("ash/api/zero/zeroActivityInfo")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    e_2<ZeroSkuListData> queryZeroActivity(@Query("zeroCode")String zeroCode);
    /**
     * 检查直播权限
     */
    @GET("cmt/api/liveShowInfo/checkAuthority")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    e_2<AuthorityData> checkLiveAuthority(@Query("appUserid") String user_id);
    /**
     * 获取直播主播列表
     */
    @GET("cmt/api/liveAnchor/list")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    e_2<LiveListData> queryLiveAnchors(@Query("appUserid") String user_id);

    /**
     * 获取直播卖货商品列表
     */
    @POST("/ash/api/live/cart/goods/list/rbjdoe")
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    e_2<LiveSellData> querySellGoods(@Body Map<String,Object> params);

    /**
     * 初始化订单信息
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("ash/api/order/init/orderData")
    e_2<CreateOrderData> initOrderData(@Body Map<String, Object> stringObjectMap);
    /**
     * 优惠券使用计算
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("ash/api/coupon/caculate")
    e_2<CreateOrderData> calculateCoupon(@Body CreateOrderData.ResultBean resultBean);

    /**
     * 获取关注的秒杀商品
     */
    @GET("ash/api/seckillSubscribe/getCareSeckillGoods")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    e_2<SeckillInBean> getCareSeckillGoods(@Query("appUserid") String user_id);

    /**
     * 秒杀预约,取消预约
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("ash/api/seckillSubscribe/operateSubscribe")
    e_2<OperateSubscribeBean> operateSubscribe(@Body OperateSubscribeBody prams);

    /**
     * 更新秒杀预约状态
     */
    @Headers({"base_type: HTTPS_ADDRESS_ZMH_NEW", "ContentType: application/json"})
    @POST("ash/api/seckillSubscribe/updateStatus")
    e_2<OperateSubscribeBean> updateSeckillStatus(@Body GoodsKillUpdateStatusBody prams);

    /**
     * 秒杀活动时间列表
     */
    @GET("ash/api/seckillActivity/queryActivityTimeList")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    e_2<SecondsKillTimeListBean> queryActivityTimeList();

    /**
     * 秒杀商品列表
     */
    @GET("ash/api/seckillActivity/querySeckillGoods")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    e_2<SecoundsGoodsBean> querySeckillGoods(@Query("sceneCodes")String sceneCodes,@Query("appUserid")String appUserid,@Query("page")String page,@Query("limit")String limit);

    /**
     * 检查是否可用0元购
     */
    @GET("ash/api/order/zeroBuyCheck")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    e_2<ZeroCheckData> checkZeroBuy();

    /**
     * 读取商品分享内容
     */
    @GET("ash/api/goods/goodsShareRead")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    e_2<ShareGoodData> readGoodsShare(@QueryMap Map<String, Object> prams);

    /**
     * 查询商品sku库存
     */
    @GET("ash/api/goods/skuQuery/pbcdhe")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    e_2<ProductStorage> querySkuStorage(@Query("virtualGoodsCode") String virtualGoodsCode);

    //查询banner信息
    @GET("cmt/api/bannerInfo/queryBannerInfo")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    e_2<BannerClickBean> queryBannerInfo(@QueryMap Map<String, Object> prams);


    //一级分类查询
    @FormUrlEncoded
    @Headers("base_type: HTTPS_ADDRESS_REST_FX")
    @POST("api/fx/category/query.json")
    e_2<GoodTypeData> queryGoodTypes(@FieldMap Map<String, Object> prams);
    //加入购物车

    @GET("ash/api/cart/insert")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    e_2<r> addToCart(@Query("goodsCode") String goodsCode,
                                     @Query("num") String num);
    //我的钱包
    @GET("use/api/user/my/wallet")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    e_2<MyWalletData> getWallet();

    //查询购物车数量

    @GET("ash/api/cart/query/num")
    @Headers("base_type: HTTPS_ADDRESS_ZMH_NEW")
    e_2<ReturnData> queryCartNum();
}
