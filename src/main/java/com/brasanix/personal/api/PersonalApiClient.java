/*
 * Wraps the Retrofit-built PersonalApi service in a lazily created singleton and exposes one
 * method per endpoint for addresses, sign-in, lucky draws, points, feedback, account binding and
 * version checks. Every public method has the same shape. It builds the request observable from
 * the shared static service and passes it, with the caller's RxCallback, to the inherited
 * setSubscribe when activity is null. When an activity is given, it uses setSubscribeLoading,
 * which also receives that activity. Callers reach the object only through getInstance, which
 * creates the service before publishing the instance.
 */
package com.brasanix.personal.api;

import android.app.Activity;

import com.fensato.www.bean.IntegralBean;
import com.google.gson.JsonObject;
import com.brasanix.personal.entry.AddAddressData;
import com.brasanix.personal.entry.AddressData;
import com.brasanix.personal.entry.AddressListData;
import com.brasanix.personal.entry.AwardData;
import com.brasanix.personal.entry.AwardRecordData;
import com.brasanix.personal.entry.DoSignData;
import com.brasanix.personal.entry.DrawOrderData;
import com.brasanix.personal.entry.ExchangeRatioData;
import com.brasanix.personal.entry.ExchangeTimeData;
import com.brasanix.personal.entry.FeedbackData;
import com.brasanix.personal.entry.LuckDrawData;
import com.brasanix.personal.entry.LuckyDrawData;
import com.brasanix.personal.entry.QueryRewardData;
import com.brasanix.personal.entry.ReturnData;
import com.brasanix.personal.entry.ReturnTrueData;
import com.brasanix.personal.entry.SigninData;
import com.brasanix.personal.entry.UserReportData;
import com.brasanix.personal.entry.VersionUpdateData;
import com.brasanix.personal.entry.WXAuthorizationListData;
import com.zallalin.mitao.network.net.RetrofitClient;
import com.zallalin.mitao.network.net.RxCallback;
import com.zallalin.mitao.network.net.RxSchedulers;
import com.zallalin.mitao.network.net.loading.AppVersion;

import java.util.Map;

public class PersonalApiClient extends RxSchedulers{

    /**
     * Volatile so the double-checked read in getInstance sees a fully constructed object; it is
     * written only inside the synchronized block.
     */
    private static volatile PersonalApiClient instance;
    /**
     * Shared by all callers and assigned once, just before instance. Every endpoint method reads
     * it without a null check.
     */
    private static PersonalApi service;
    /**
     * Private, so getInstance is the only way to obtain the client.
     */
    private PersonalApiClient() {}

    /**
     * Double-checked locking. The outer null test skips the lock once setup is done. The inner
     * test stops two threads that both passed the outer test from each creating a service. The
     * lock is RetrofitClient.class rather than this class. Because service is written before the
     * volatile write to instance, a thread that reads a non-null instance also sees the service.
     */
    public static PersonalApiClient getInstance() {
        if (instance == null) {
            synchronized (RetrofitClient.class){
                if (instance == null) {
                    service = RetrofitClient.getInstance().createService(PersonalApi.class);
                    instance = new PersonalApiClient();
                }
            }
        }
        return instance;
    }

    /**
     * Forwards params directly to service.saveAddress. As in every method below, only one branch
     * runs, so the request observable is built exactly once per call.
     */
    public void addAddress(Map<String,Object> params, Activity activity, RxCallback<AddAddressData> subscriber) {
        if(activity == null){
            setSubscribe(service.saveAddress(params), subscriber);
        }else {
            setSubscribeLoading(service.saveAddress(params), subscriber, activity);
        }
    }

    /**
     * Forwards params to service.bindAccount and delivers the result as ReturnData.
     */
    public void bindAccount(Map<String,Object> params, Activity activity, RxCallback<ReturnData> subscriber) {
        if(activity == null){
            setSubscribe(service.bindAccount(params), subscriber);
        }else {
            setSubscribeLoading(service.bindAccount(params), subscriber, activity);
        }
    }

    /**
     * Forwards params to service.sendSmsCode. The callback is typed Object, so no specific data
     * class is bound to the result.
     */
    public void sendSmsCode(Map<String,Object> params, Activity activity, RxCallback<Object> subscriber) {
        if(activity == null){
            setSubscribe(service.sendSmsCode(params), subscriber);
        }else {
            setSubscribeLoading(service.sendSmsCode(params), subscriber, activity);
        }
    }

    /**
     * 获取默认收货地址
     */
    public void getAddress(Activity activity, RxCallback<AddressData> subscriber) {
        // Calls service.getDefaultAddress with no request parameters. getAddressDetail reuses the
        // same AddressData type for a lookup by id.
        if(activity == null){
            setSubscribe(service.getDefaultAddress(), subscriber);
        }else {
            setSubscribeLoading(service.getDefaultAddress(), subscriber, activity);
        }
    }

    /**
     * 积分转水滴
     */
    public void getExchangeTime(Map<String,Object> params, Activity activity, RxCallback<ExchangeTimeData> subscriber) {
        // Backed by service.reducePoints, with the result typed as ExchangeTimeData.
        if(activity == null){
            setSubscribe(service.reducePoints(params), subscriber);
        }else {
            setSubscribeLoading(service.reducePoints(params), subscriber, activity);
        }
    }

    /**
     * 奖品中心>奖品订单页面
     */
    public void getDrawOrder(Map<String,Object> params, Activity activity, RxCallback<DrawOrderData> subscriber) {
        // Backed by service.queryGoodsByCode, with params passed through.
        if(activity == null){
            setSubscribe(service.queryGoodsByCode(params), subscriber);
        }else {
            setSubscribeLoading(service.queryGoodsByCode(params), subscriber, activity);
        }
    }

    /**
     * 获取中将信息以及正在参与的商品信息
     */
    public void getLuckDraw(Activity activity, RxCallback<LuckDrawData> subscriber) {
        // Backed by service.getVirtualLuckDrawDate and takes no request parameters.
        if(activity == null){
            setSubscribe(service.getVirtualLuckDrawDate(), subscriber);
        }else {
            setSubscribeLoading(service.getVirtualLuckDrawDate(), subscriber, activity);
        }
    }

    /**
     * 查询抽奖记录
     */
    public void getQueryReward(Activity activity, RxCallback<QueryRewardData> subscriber) {
        // Backed by service.getRewardInfo with no parameters.
        if(activity == null){
            setSubscribe(service.getRewardInfo(), subscriber);
        }else {
            setSubscribeLoading(service.getRewardInfo(), subscriber, activity);
        }
    }

    /**
     * 签到信息获取
     */
    public void getSignin(Activity activity, RxCallback<SigninData> subscriber) {
        // Backed by service.getSigninInfo with no parameters.
        if(activity == null){
            setSubscribe(service.getSigninInfo(), subscriber);
        }else {
            setSubscribeLoading(service.getSigninInfo(), subscriber, activity);
        }
    }

    /**
     * 提交中奖订单
     */
    public void submitDraw(Map<String,Object> params, Activity activity, RxCallback<ReturnTrueData> subscriber) {
        // Forwards params to service.submitDraw. ReturnTrueData is the result type.
        if(activity == null){
            setSubscribe(service.submitDraw(params), subscriber);
        }else {
            setSubscribeLoading(service.submitDraw(params), subscriber, activity);
        }
    }

    /**
     * 获取微信公众号授权列表
     */
    public void getWxAuthorizationList(Activity activity, RxCallback<WXAuthorizationListData> subscriber) {
        // Backed by service.getWxAuthorizations with no parameters.
        if(activity == null){
            setSubscribe(service.getWxAuthorizations(), subscriber);
        }else {
            setSubscribeLoading(service.getWxAuthorizations(), subscriber, activity);
        }
    }

    /**
     * 修改用户信息
     */
    public void updateUserProfile(Map<String,Object> params, Activity activity, RxCallback<ReturnData> subscriber) {
        // Forwards params to service.updateUserProfile. It shares ReturnData with bindAccount and
        // updateDefaultAddress.
        if(activity == null){
            setSubscribe(service.updateUserProfile(params), subscriber);
        }else {
            setSubscribeLoading(service.updateUserProfile(params), subscriber, activity);
        }
    }

    /**
     * 获取用户水滴信息
     */
    public void getIntegral(Map<String,Object> params, Activity activity, RxCallback<IntegralBean> subscriber) {
        if(activity == null){
            // Issues service.uploadWxCard with params and delivers the result as IntegralBean.
            setSubscribe(service.uploadWxCard(params), subscriber);
        }else {
            setSubscribeLoading(service.uploadWxCard(params), subscriber, activity);
        }
    }

    /**
     * 查询兑换活动
     */
    public void queryActivityConfig(Map<String,Object> params, Activity activity, RxCallback<JsonObject> subscriber) {
        if(activity == null){
            // Issues service.unbindAccount with params. The body arrives as a Gson JsonObject, so
            // callers read fields by name.
            setSubscribe(service.unbindAccount(params), subscriber);
        }else {
            setSubscribeLoading(service.unbindAccount(params), subscriber, activity);
        }
    }

    /**
     * 查询兑换记录
     */
    public void queryRecord(Map<String,Object> params, Activity activity, RxCallback<JsonObject> subscriber) {
        if(activity == null){
            // Issues service.setWxAccount with params and also yields a raw JsonObject.
            setSubscribe(service.setWxAccount(params), subscriber);
        }else {
            setSubscribeLoading(service.setWxAccount(params), subscriber, activity);
        }
    }

    /**
     * 领取奖励
     */
    public void getAward(int params, Activity activity, RxCallback<AwardData> subscriber) {
        if(activity == null){
            // The int argument goes unchanged to service.setSignPushNotify, and the result is
            // typed AwardData.
            setSubscribe(service.setSignPushNotify(params), subscriber);
        }else {
            setSubscribeLoading(service.setSignPushNotify(params), subscriber, activity);
        }
    }

    /**
     * 执行签到
     */
    public void doSign(Activity activity, RxCallback<DoSignData> subscriber) {
        if(activity == null){
            // Calls service.updateSign with no parameters.
            setSubscribe(service.updateSign(), subscriber);
        }else {
            setSubscribeLoading(service.updateSign(), subscriber, activity);
        }
    }

    /**
     * 查询所有收货地址
     */
    public void getAddressList(Activity activity, RxCallback<AddressListData> subscriber) {
        if(activity == null){
            // Calls service.listAddresses with no parameters.
            setSubscribe(service.listAddresses(), subscriber);
        }else {
            setSubscribeLoading(service.listAddresses(), subscriber, activity);
        }
    }


    /**
     * 删除地址
     */
    public void deleteAddress(Map<String,Object> params, Activity activity, RxCallback<JsonObject> subscriber) {
        if(activity == null){
            // Forwards params to service.deleteAddress, and the result is a JsonObject.
            setSubscribe(service.deleteAddress(params), subscriber);
        }else {
            setSubscribeLoading(service.deleteAddress(params), subscriber, activity);
        }
    }

    /**
     * 字典获取
     */
    public void getFeedback(Activity activity, RxCallback<FeedbackData> subscriber) {
        if(activity == null){
            // Calls service.getFeedbackDicts with no parameters.
            setSubscribe(service.getFeedbackDicts(), subscriber);
        }else {
            setSubscribeLoading(service.getFeedbackDicts(), subscriber, activity);
        }
    }

    /**
     * 获取信息
     */
    public void getLuckyDraw(Activity activity, RxCallback<LuckyDrawData> subscriber) {
        if(activity == null){
            // Sends a client tag made of ANDROID_ followed by AppVersion.getVersionName(). The tag
            // is rebuilt on every call.
            setSubscribe(service.drawLuckyReward("ANDROID_" + AppVersion.getVersionName()), subscriber);
        }else {
            setSubscribeLoading(service.drawLuckyReward("ANDROID_" + AppVersion.getVersionName()), subscriber, activity);
        }
    }


    /**
     * 签到记录查询
     */
    public void getAwardRecord(Map<String,Object> params, Activity activity, RxCallback<AwardRecordData> subscriber) {
        if(activity == null){
            // Forwards params to service.querySignRecord.
            setSubscribe(service.querySignRecord(params), subscriber);
        }else {
            setSubscribeLoading(service.querySignRecord(params), subscriber, activity);
        }
    }

    /**
     * 提交意见反馈
     */
    public void saveAdvice(Map<String,Object> params, Activity activity, RxCallback<JsonObject> subscriber) {
        if(activity == null){
            // Forwards params to service.saveAdvice, and the result is a JsonObject.
            setSubscribe(service.saveAdvice(params), subscriber);
        }else {
            setSubscribeLoading(service.saveAdvice(params), subscriber, activity);
        }
    }

    /**
     * 设置默认地址
     */
    public void updateDefaultAddress(Map<String,Object> params, Activity activity, RxCallback<ReturnData> subscriber) {
        if(activity == null){
            // Forwards params to service.updateDefaultAddress.
            setSubscribe(service.updateDefaultAddress(params), subscriber);
        }else {
            setSubscribeLoading(service.updateDefaultAddress(params), subscriber, activity);
        }
    }
    /**
     * 当前用户水滴统计
     */
    public void getUserReport(Activity activity, RxCallback<UserReportData> subscriber) {
        if(activity == null){
            // Calls service.getUserReport with no parameters.
            setSubscribe(service.getUserReport(), subscriber);
        }else {
            setSubscribeLoading(service.getUserReport(), subscriber, activity);
        }
    }

    /**
     * 修改地址
     */
    public void updateAddress(Map<String,Object> params, Activity activity, RxCallback<JsonObject> subscriber) {
        if(activity == null){
            // Forwards params to service.updateAddress, and the result is a JsonObject.
            setSubscribe(service.updateAddress(params), subscriber);
        }else {
            setSubscribeLoading(service.updateAddress(params), subscriber, activity);
        }
    }

    /**
     * 强制升级
     */
    public void getVersionUpdate(Activity activity, RxCallback<VersionUpdateData> subscriber) {
        if(activity == null){
            // Calls service.checkForceUpdate with no parameters.
            setSubscribe(service.checkForceUpdate(), subscriber);
        }else {
            setSubscribeLoading(service.checkForceUpdate(), subscriber, activity);
        }
    }

    /**
     * 当前水滴转换比例
     */
    public void getExchangeRatio(String type, Activity activity, RxCallback<ExchangeRatioData> subscriber) {
        if(activity == null){
            // The type string is forwarded as-is to service.getExchangeRatioByType.
            setSubscribe(service.getExchangeRatioByType(type), subscriber);
        }else {
            setSubscribeLoading(service.getExchangeRatioByType(type), subscriber, activity);
        }
    }

    /**
     * 获取地址详情
     */
    public void getAddressDetail(String addressId, Activity activity, RxCallback<AddressData> subscriber) {
        if(activity == null){
            // The addressId is passed to service.getAddress.
            setSubscribe(service.getAddress(addressId), subscriber);
        }else {
            setSubscribeLoading(service.getAddress(addressId), subscriber, activity);
        }
    }
}
