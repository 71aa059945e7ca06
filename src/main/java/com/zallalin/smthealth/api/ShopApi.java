/*
 * Gives the app one shared entry point for shop, cart, order, refund, return, collage and wallet
 * requests. getInstance lazily builds the single ShopApi together with a ShopService from
 * RetrofitClient, and every request method draws its call from that one service. Each request
 * method asks the service for the call matching its name and passes it, with the caller's
 * RxCallback, to one of two inherited helpers: setSubscribe when the Activity is null, or
 * setSubscribeLoading together with the Activity otherwise. Three methods first wrap a lone
 * orderId into a fresh map, and uploadBury and getJson take no Activity at all.
 */
package com.zallalin.smthealth.api;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.JsonObject;
import com.zallalin.mitao.network.net.RetrofitClient;
import com.zallalin.mitao.network.net.RxCallback;
import com.zallalin.mitao.network.net.RxSchedulers;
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

import java.util.HashMap;
import java.util.Map;

/**
 * Extends RxSchedulers only to inherit setSubscribe and setSubscribeLoading, the two helpers
 * through which every request in this class is dispatched.
 */
public class ShopApi extends RxSchedulers {

    /**
     * Volatile because getInstance reads this field outside the lock. A thread that reads it as
     * non-null therefore also sees the finished constructor and the service assignment made before
     * it.
     */
    private static volatile ShopApi instance = null;
    /**
     * Static and written only inside getInstance's synchronized block, so it is null until the
     * first getInstance call. The private constructor means an instance method can only be reached
     * through getInstance, which sets this field first.
     */
    private static ShopService service = null;

    /**
     * Private so that getInstance is the only way to obtain an object and the service field is
     * always initialized before any request method runs.
     */
    private ShopApi() {}

    /**
     * Uses double-checked locking. If two threads call this at the same moment, both can see null
     * at the first check, but only one enters the block at a time: the first creates the service
     * and instance, and the second then sees non-null at the inner check and creates nothing. The
     * monitor is RetrofitClient.class rather than ShopApi.class, so this block also contends with
     * any other code that locks that class.
     */
    public static ShopApi getInstance() {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    // The service must be assigned before the instance. If the order were swapped,
                    // another thread could see a non-null instance while service is still null,
                    // and its first request would throw a NullPointerException.
                    service = RetrofitClient.getInstance().createService(ShopService.class);
                    instance = new ShopApi();
                }
            }
        }
        return instance;
    }

    /**
     * A null Activity selects setSubscribe, which is never handed an Activity. A non-null one goes
     * only to setSubscribeLoading. Nearly every method below repeats this same branch. Only one
     * branch runs, so the service creates exactly one call per invocation.
     */
    public void getCartList(Activity activity, RxCallback<CartListData> callback) {
        if (activity == null) {
            setSubscribe(service.getCartList(), callback);
        } else {
            setSubscribeLoading(service.getCartList(), callback, activity);
        }
    }

    /**
     * Wraps the id in a new map under the key "orderId" instead of passing it directly. HashMap
     * accepts a null value, so a null orderId is forwarded to the service rather than rejected
     * here.
     */
    public void getCheckOrder(String orderId, Activity activity, RxCallback<CheckOrderData> callback) {
        // The map is created on each call, so no request parameters are shared between calls or
        // threads.
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        if (activity == null) {
            setSubscribe(service.getCheckOrder(params), callback);
        } else {
            setSubscribeLoading(service.getCheckOrder(params), callback, activity);
        }
    }

    /**
     * Takes no parameters besides the Activity and callback. The request depends only on what the
     * service adds itself.
     */
    public void getAddressList(Activity activity, RxCallback<AddressData> callback) {
        if (activity == null) {
            setSubscribe(service.getAddressList(), callback);
        } else {
            setSubscribeLoading(service.getAddressList(), callback, activity);
        }
    }

    /**
     * Takes no order id. getRefundParamByOrderId returns the same RefundParam type but for one
     * given order.
     */
    public void getRefundParam(Activity activity, RxCallback<RefundParam> callback) {
        if (activity == null) {
            setSubscribe(service.getRefundParam(), callback);
        } else {
            setSubscribeLoading(service.getRefundParam(), callback, activity);
        }
    }

    /**
     * Passes the caller's map straight to the service, so the caller decides every key and value
     * sent. This method adds, checks and removes nothing.
     */
    public void createOrder(Map<String, Object> maps, Activity activity, RxCallback<CreateOrderData> callback) {
        if (activity == null) {
            setSubscribe(service.createOrder(maps), callback);
        } else {
            setSubscribeLoading(service.createOrder(maps), callback, activity);
        }
    }

    /**
     * addToCart, getCart and getCartDetail all deliver CartData, but each uses its own service
     * call and therefore its own request.
     */
    public void addToCart(Map<String, Object> params, Activity activity, RxCallback<CartData> callback) {
        if (activity == null) {
            setSubscribe(service.addToCart(params), callback);
        } else {
            setSubscribeLoading(service.addToCart(params), callback, activity);
        }
    }

    /**
     * Passes orderId to the service as a plain argument. Unlike getCheckOrder, it does not wrap
     * the id in a map.
     */
    public void getOrderPay(String orderId, Activity activity, RxCallback<OrderPayData> callback) {
        if (activity == null) {
            setSubscribe(service.getOrderPay(orderId), callback);
        } else {
            setSubscribeLoading(service.getOrderPay(orderId), callback, activity);
        }
    }

    /**
     * getRefund, getRefundGoods and getRefundMoneyPhone each take a bare orderId and differ only
     * in the service call and result type.
     */
    public void getRefund(String orderId, Activity activity, RxCallback<RefundData> callback) {
        if (activity == null) {
            setSubscribe(service.getRefund(orderId), callback);
        } else {
            setSubscribeLoading(service.getRefund(orderId), callback, activity);
        }
    }

    public void getRefundGoods(String orderId, Activity activity, RxCallback<RefundGoodsData> callback) {
        if (activity == null) {
            setSubscribe(service.getRefundGoods(orderId), callback);
        } else {
            setSubscribeLoading(service.getRefundGoods(orderId), callback, activity);
        }
    }

    public void getRefundMoneyPhone(String orderId, Activity activity, RxCallback<RefundMoneyPhone> callback) {
        if (activity == null) {
            setSubscribe(service.getRefundMoneyPhone(orderId), callback);
        } else {
            setSubscribeLoading(service.getRefundMoneyPhone(orderId), callback, activity);
        }
    }

    /**
     * This is the per-order form of getRefundParam: the orderId is forwarded unchanged, and the
     * result type is the same.
     */
    public void getRefundParamByOrderId(String orderId, Activity activity, RxCallback<RefundParam> callback) {
        if (activity == null) {
            setSubscribe(service.getRefundParamByOrderId(orderId), callback);
        } else {
            setSubscribeLoading(service.getRefundParamByOrderId(orderId), callback, activity);
        }
    }

    /**
     * The map goes to the service unchanged. Which keys a request needs is decided by the caller.
     */
    public void getCollageMessage(Map<String, Object> params, Activity activity, RxCallback<CollageMessageData> callback) {
        if (activity == null) {
            setSubscribe(service.getCollageMessage(params), callback);
        } else {
            setSubscribeLoading(service.getCollageMessage(params), callback, activity);
        }
    }

    /**
     * This is the only method returning FxOrderListData. It follows the same null-Activity branch
     * as the others.
     */
    public void getFxOrderList(Map<String, Object> params, Activity activity, RxCallback<FxOrderListData> callback) {
        if (activity == null) {
            setSubscribe(service.getFxOrderList(params), callback);
        } else {
            setSubscribeLoading(service.getFxOrderList(params), callback, activity);
        }
    }

    /**
     * Takes a parameter map. getShopGoodsList yields the same ShopGoodsData type through a
     * parameterless service call.
     */
    public void getShopGoods(Map<String, Object> params, Activity activity, RxCallback<ShopGoodsData> callback) {
        if (activity == null) {
            setSubscribe(service.getShopGoods(params), callback);
        } else {
            setSubscribeLoading(service.getShopGoods(params), callback, activity);
        }
    }

    /**
     * Delivers an untyped fastjson JSONObject, so callers must read any fields themselves.
     */
    public void getShopJson(Map<String, Object> params, Activity activity, RxCallback<JSONObject> callback) {
        if (activity == null) {
            setSubscribe(service.getShopJson(params), callback);
        } else {
            setSubscribeLoading(service.getShopJson(params), callback, activity);
        }
    }

    public void getCollageCheck(Map<String, Object> params, Activity activity, RxCallback<CollageCheckData> callback) {
        if (activity == null) {
            setSubscribe(service.getCollageCheck(params), callback);
        } else {
            setSubscribeLoading(service.getCollageCheck(params), callback, activity);
        }
    }

    /**
     * Forwards the caller's map unchanged and delivers the result as LogisticsData.
     */
    public void getLogistics(Map<String, Object> params, Activity activity, RxCallback<LogisticsData> callback) {
        if (activity == null) {
            setSubscribe(service.getLogistics(params), callback);
        } else {
            setSubscribeLoading(service.getLogistics(params), callback, activity);
        }
    }

    /**
     * The callback here is typed JsonObject, not JSONObject. Callers of getJsonElement, getOrderJson and
     * getCollageStatusJson must supply a callback for that type.
     */
    public void getJsonElement(Map<String, Object> params, Activity activity, RxCallback<JsonObject> callback) {
        if (activity == null) {
            setSubscribe(service.getJsonElement(params), callback);
        } else {
            setSubscribeLoading(service.getJsonElement(params), callback, activity);
        }
    }

    /**
     * Delivers a Gson JsonObject, while getOrderJsonById delivers a fastjson JSONObject. Callbacks
     * written for one cannot be passed to the other.
     */
    public void getOrderJson(Map<String, Object> params, Activity activity, RxCallback<JsonObject> callback) {
        if (activity == null) {
            setSubscribe(service.getOrderJson(params), callback);
        } else {
            setSubscribeLoading(service.getOrderJson(params), callback, activity);
        }
    }

    /**
     * Forwards the map unchanged. The result is the list type CollageListData, not the single-item
     * CollageInfoData of getCollageInfo.
     */
    public void getCollageList(Map<String, Object> params, Activity activity, RxCallback<CollageListData> callback) {
        if (activity == null) {
            setSubscribe(service.getCollageList(params), callback);
        } else {
            setSubscribeLoading(service.getCollageList(params), callback, activity);
        }
    }

    public void getCart(Map<String, Object> maps, Activity activity, RxCallback<CartData> callback) {
        if (activity == null) {
            setSubscribe(service.getCart(maps), callback);
        } else {
            setSubscribeLoading(service.getCart(maps), callback, activity);
        }
    }

    /**
     * Same shape as getCollageStatusJson, but it yields fastjson JSONObject rather than Gson
     * JsonObject.
     */
    public void getCollageJson(Map<String, Object> params, Activity activity, RxCallback<JSONObject> callback) {
        if (activity == null) {
            setSubscribe(service.getCollageJson(params), callback);
        } else {
            setSubscribeLoading(service.getCollageJson(params), callback, activity);
        }
    }

    public void getCollageStatusJson(Map<String, Object> params, Activity activity, RxCallback<JsonObject> callback) {
        if (activity == null) {
            setSubscribe(service.getCollageStatusJson(params), callback);
        } else {
            setSubscribeLoading(service.getCollageStatusJson(params), callback, activity);
        }
    }

    /**
     * Takes a caller-built map. confirmReturn and getReturnTrueByMap also yield ReturnTrueData but
     * build their map from a single orderId.
     */
    public void getReturnTrue(Map<String, Object> params, Activity activity, RxCallback<ReturnTrueData> callback) {
        if (activity == null) {
            setSubscribe(service.getReturnTrue(params), callback);
        } else {
            setSubscribeLoading(service.getReturnTrue(params), callback, activity);
        }
    }

    public void getCartDetail(Map<String, Object> params, Activity activity, RxCallback<CartData> callback) {
        if (activity == null) {
            setSubscribe(service.getCartDetail(params), callback);
        } else {
            setSubscribeLoading(service.getCartDetail(params), callback, activity);
        }
    }

    /**
     * Forwards the map unchanged and delivers CollageCheckUserData. getCollageCheck delivers a
     * different type, CollageCheckData.
     */
    public void getCollageCheckUser(Map<String, Object> params, Activity activity, RxCallback<CollageCheckUserData> callback) {
        if (activity == null) {
            setSubscribe(service.getCollageCheckUser(params), callback);
        } else {
            setSubscribeLoading(service.getCollageCheckUser(params), callback, activity);
        }
    }

    /**
     * Sends orderId and reason as two separate plain arguments. Neither value is checked here, so
     * an empty reason reaches the service as given.
     */
    public void applyReturn(String orderId, String reason, Activity activity, RxCallback<ReturnTrueData> callback) {
        if (activity == null) {
            setSubscribe(service.applyReturn(orderId, reason), callback);
        } else {
            setSubscribeLoading(service.applyReturn(orderId, reason), callback, activity);
        }
    }

    /**
     * Builds the same single-key "orderId" map as getCheckOrder before calling the service.
     */
    public void confirmReturn(String orderId, Activity activity, RxCallback<ReturnTrueData> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        if (activity == null) {
            setSubscribe(service.confirmReturn(params), callback);
        } else {
            setSubscribeLoading(service.confirmReturn(params), callback, activity);
        }
    }

    /**
     * Takes the id as a plain argument and yields fastjson JSONObject. This differs from
     * getOrderJson, which takes a map and yields a Gson JsonObject.
     */
    public void getOrderJsonById(String orderId, Activity activity, RxCallback<JSONObject> callback) {
        if (activity == null) {
            setSubscribe(service.getOrderJsonById(orderId), callback);
        } else {
            setSubscribeLoading(service.getOrderJsonById(orderId), callback, activity);
        }
    }

    /**
     * Takes a plain order id and returns typed status data. getCollageStatusJson instead takes a
     * map and returns JsonObject.
     */
    public void getCollageStatus(String orderId, Activity activity, RxCallback<CollageStatusData> callback) {
        if (activity == null) {
            setSubscribe(service.getCollageStatus(orderId), callback);
        } else {
            setSubscribeLoading(service.getCollageStatus(orderId), callback, activity);
        }
    }

    /**
     * Has no parameters beyond the Activity and callback. It is the no-argument counterpart of
     * getShopGoods.
     */
    public void getShopGoodsList(Activity activity, RxCallback<ShopGoodsData> callback) {
        if (activity == null) {
            setSubscribe(service.getShopGoodsList(), callback);
        } else {
            setSubscribeLoading(service.getShopGoodsList(), callback, activity);
        }
    }

    /**
     * getCollageGoods, getCollageInfo, getCollageOngoing, getHotGroupList and getMyCollage all
     * forward the caller's map unchanged and differ only in service call and result type.
     */
    public void getCollageGoods(Map<String, Object> maps, Activity activity, RxCallback<CollageGoodPD> callback) {
        if (activity == null) {
            setSubscribe(service.getCollageGoods(maps), callback);
        } else {
            setSubscribeLoading(service.getCollageGoods(maps), callback, activity);
        }
    }

    public void getCollageInfo(Map<String, Object> maps, Activity activity, RxCallback<CollageInfoData> callback) {
        if (activity == null) {
            setSubscribe(service.getCollageInfo(maps), callback);
        } else {
            setSubscribeLoading(service.getCollageInfo(maps), callback, activity);
        }
    }

    public void getCollageOngoing(Map<String, Object> maps, Activity activity, RxCallback<CollageOngoingDialogData> callback) {
        if (activity == null) {
            setSubscribe(service.getCollageOngoing(maps), callback);
        } else {
            setSubscribeLoading(service.getCollageOngoing(maps), callback, activity);
        }
    }

    public void getHotGroupList(Map<String, Object> maps, Activity activity, RxCallback<HotGroupListData> callback) {
        if (activity == null) {
            setSubscribe(service.getHotGroupList(maps), callback);
        } else {
            setSubscribeLoading(service.getHotGroupList(maps), callback, activity);
        }
    }

    public void getMyCollage(Map<String, Object> maps, Activity activity, RxCallback<MyCollageData> callback) {
        if (activity == null) {
            setSubscribe(service.getMyCollage(maps), callback);
        } else {
            setSubscribeLoading(service.getMyCollage(maps), callback, activity);
        }
    }

    /**
     * Submits the caller's map as is. Any required fields must already be in the map when it
     * arrives.
     */
    public void submitReturn(Map<String, Object> maps, Activity activity, RxCallback<ReturnTrueData> callback) {
        if (activity == null) {
            setSubscribe(service.submitReturn(maps), callback);
        } else {
            setSubscribeLoading(service.submitReturn(maps), callback, activity);
        }
    }

    /**
     * One of several fastjson JSONObject variants: getJsonByMap and getJsonByParams take a map,
     * while getJsonNoArgs and getJsonSimple take none.
     */
    public void getJsonByMap(Map<String, Object> maps, Activity activity, RxCallback<JSONObject> callback) {
        if (activity == null) {
            setSubscribe(service.getJsonByMap(maps), callback);
        } else {
            setSubscribeLoading(service.getJsonByMap(maps), callback, activity);
        }
    }

    /**
     * Takes a map. getReturnDataNoArgs yields the same ReturnData type without parameters.
     */
    public void getReturnData(Map<String, Object> maps, Activity activity, RxCallback<ReturnData> callback) {
        if (activity == null) {
            setSubscribe(service.getReturnData(maps), callback);
        } else {
            setSubscribeLoading(service.getReturnData(maps), callback, activity);
        }
    }

    /**
     * Has no parameters besides the Activity and callback, and delivers MyWalletData.
     */
    public void getMyWallet(Activity activity, RxCallback<MyWalletData> callback) {
        if (activity == null) {
            setSubscribe(service.getMyWallet(), callback);
        } else {
            setSubscribeLoading(service.getMyWallet(), callback, activity);
        }
    }

    /**
     * The status string is forwarded unchanged. This method does not restrict its values, and a
     * null status is not rejected.
     */
    public void getOrderList(String orderStatus, Activity activity, RxCallback<OrderListData> callback) {
        if (activity == null) {
            setSubscribe(service.getOrderList(orderStatus), callback);
        } else {
            setSubscribeLoading(service.getOrderList(orderStatus), callback, activity);
        }
    }

    /**
     * Uses a parameterless service call, distinct from getJsonSimple even though both yield
     * JSONObject.
     */
    public void getJsonNoArgs(Activity activity, RxCallback<JSONObject> callback) {
        if (activity == null) {
            setSubscribe(service.getJsonNoArgs(), callback);
        } else {
            setSubscribeLoading(service.getJsonNoArgs(), callback, activity);
        }
    }

    public void getReturnDataNoArgs(Activity activity, RxCallback<ReturnData> callback) {
        if (activity == null) {
            setSubscribe(service.getReturnDataNoArgs(), callback);
        } else {
            setSubscribeLoading(service.getReturnDataNoArgs(), callback, activity);
        }
    }

    /**
     * Wraps orderId under "orderId" exactly as confirmReturn does. The only difference is which
     * service call receives the map.
     */
    public void getReturnTrueByMap(String orderId, Activity activity, RxCallback<ReturnTrueData> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        if (activity == null) {
            setSubscribe(service.getReturnTrueByMap(params), callback);
        } else {
            setSubscribeLoading(service.getReturnTrueByMap(params), callback, activity);
        }
    }

    /**
     * Takes no parameters. Its service call differs from getJsonNoArgs and getJson even though all
     * three yield JSONObject.
     */
    public void getJsonSimple(Activity activity, RxCallback<JSONObject> callback) {
        if (activity == null) {
            setSubscribe(service.getJsonSimple(), callback);
        } else {
            setSubscribeLoading(service.getJsonSimple(), callback, activity);
        }
    }

    /**
     * Forwards the map unchanged. Only the service call separates it from getJsonByMap.
     */
    public void getJsonByParams(Map<String, Object> params, Activity activity, RxCallback<JSONObject> callback) {
        if (activity == null) {
            setSubscribe(service.getJsonByParams(params), callback);
        } else {
            setSubscribeLoading(service.getJsonByParams(params), callback, activity);
        }
    }

    /**
     * Takes no Activity parameter, so this request always goes through setSubscribe and never
     * through the loading variant.
     */
    public void uploadBury(Map<String, Object> params, RxCallback<BuryData> callback) {
        setSubscribe(service.uploadBury(params), callback);
    }

    /**
     * Like uploadBury, this has no Activity parameter and always uses setSubscribe. It also sends
     * no parameters.
     */
    public void getJson(RxCallback<JSONObject> callback) {
        setSubscribe(service.getJson(), callback);
    }
}
