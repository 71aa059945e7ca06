/*
 * Singleton facade over LoginApi that hands each endpoint's Observable to the subscribe helpers
 * inherited from RxSchedulers. Every public method except register chooses the helper from its
 * activity argument. A null activity gives a plain subscription, a non-null one gets the loading
 * variant tied to it, and results go to the caller's RxCallback. Two methods build the request map
 * themselves from typed arguments.
 */
package com.brasanix.login.network;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.JsonObject;
import com.brasanix.login.bean.SelectCircleBean;
import com.brasanix.login.bean.SelectLabelBean;
import com.brasanix.login.bean.UserBean;
import com.brasanix.login.bean.UserInfoBean;
import com.zallalin.mitao.network.net.RetrofitClient;
import com.zallalin.mitao.network.net.RxCallback;
import com.zallalin.mitao.network.net.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

public class LoginRepository extends RxSchedulers {
    private static volatile LoginRepository instance;
    /**
     * Static and assigned only inside getInstance, just before instance, so it is set whenever an
     * instance exists.
     */
    private static LoginApi service;

    private LoginRepository() {
    }

    /**
     * Double-checked locking on RetrofitClient.class: the first check skips the lock once the
     * instance exists. The volatile write of instance comes after service is created, so a thread
     * that reads a non-null instance also sees the service.
     */
    public static LoginRepository getInstance() {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    service = RetrofitClient.getInstance().createService(LoginApi.class);
                    instance = new LoginRepository();
                }
            }
        }
        return instance;
    }

    /**
     * A caller such as BindPhoneActivity passes itself to get the loading variant; passing null
     * subscribes without it.
     */
    public void sendSmsCode(Map<String, Object> params, Activity activity, RxCallback<Object> callback) {
        if (activity == null) {
            setSubscribe(service.sendSmsCode(params), callback);
        } else {
            setSubscribeLoading(service.sendSmsCode(params), callback, activity);
        }
    }

    /**
     * Same null-versus-activity choice as sendSmsCode.
     */
    public void getUserById(Map<String, Object> params, Activity activity, RxCallback<UserBean> callback) {
        if (activity == null) {
            setSubscribe(service.getUserById(params), callback);
        } else {
            setSubscribeLoading(service.getUserById(params), callback, activity);
        }
    }

    public void login(Map<String, Object> params, Activity activity, RxCallback<UserInfoBean> callback) {
        if (activity == null) {
            setSubscribe(service.login(params), callback);
        } else {
            setSubscribeLoading(service.login(params), callback, activity);
        }
    }

    public void loginWithWx(Map<String, Object> params, Activity activity, RxCallback<UserInfoBean> callback) {
        if (activity == null) {
            setSubscribe(service.loginWithWx(params), callback);
        } else {
            setSubscribeLoading(service.loginWithWx(params), callback, activity);
        }
    }

    /**
     * Wraps the three arguments into the JSON body; codes goes under tagNames and appUserId under
     * appUserid.
     */
    public void saveInterestRelation(String appUserId, String codes, String ids, Activity activity, RxCallback<JsonObject> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("appUserid", appUserId);
        params.put("tagNames", codes);
        params.put("ids", ids);
        if (activity == null) {
            setSubscribe(service.saveInterestRelation(params), callback);
        } else {
            setSubscribeLoading(service.saveInterestRelation(params), callback, activity);
        }
    }

    public void getInterestList(String appUserId, Activity activity, RxCallback<SelectLabelBean> callback) {
        if (activity == null) {
            setSubscribe(service.queryInterestList(appUserId), callback);
        } else {
            setSubscribeLoading(service.queryInterestList(appUserId), callback, activity);
        }
    }

    /**
     * Only codes is sent, under the tagNames key.
     */
    public void queryRecommendCommunities(String codes, Activity activity, RxCallback<SelectCircleBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("tagNames", codes);
        if (activity == null) {
            setSubscribe(service.queryRecommendCommunities(params), callback);
        } else {
            setSubscribeLoading(service.queryRecommendCommunities(params), callback, activity);
        }
    }

    /**
     * Both strings pass straight through as query parameters.
     */
    public void saveCommunityRelation(String appUserId, String codes, Activity activity, RxCallback<JsonObject> callback) {
        if (activity == null) {
            setSubscribe(service.saveCommunityRelation(appUserId, codes), callback);
        } else {
            setSubscribeLoading(service.saveCommunityRelation(appUserId, codes), callback, activity);
        }
    }

    // 静默注册, 不显示加载框
    public void register(Map<String, Object> params, RxCallback<JSONObject> callback) {
        // Takes no activity, so it always uses the plain subscription path, as when
        // BindPhoneActivity.registerDevice calls it.
        setSubscribe(service.register(params), callback);
    }
}
