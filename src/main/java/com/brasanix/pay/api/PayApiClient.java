/*
 * Wraps the PayApi service in a lazily created singleton and turns each call into a subscription
 * through the inherited RxSchedulers helpers. Every request method builds its Observable, then
 * uses the loading variant tied to the given Activity, or the plain variant when the Activity is
 * null; results reach the caller's RxCallback.
 */
package com.brasanix.pay.api;

import android.app.Activity;

import com.brasanix.pay.bean.AlipayResult;
import com.brasanix.pay.bean.PayEntranceData;
import com.brasanix.pay.bean.PayMemberData;
import com.zallalin.mitao.network.net.RxCallback;
import com.zallalin.mitao.network.net.RxSchedulers;
import com.zallalin.mitao.network.net.RetrofitClient;

import java.util.Map;

public class PayApiClient extends RxSchedulers {

    private static volatile PayApiClient instance;

    private PayApiClient() {
    }

    /**
     * Written before the volatile instance inside the lock, so a thread that sees a non-null
     * instance also sees this service.
     */
    private static PayApi api;

    public static PayApiClient getInstance() {
        if (instance == null) {
            // Double-checked locking on RetrofitClient.class, a lock shared with any other code
            // that synchronizes on that class.
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    api = RetrofitClient.getInstance().createService(PayApi.class);

                    instance = new PayApiClient();
                }
            }
        }
        return instance;
    }

    /**
     * Passing null for activity skips the loading variant; the map is sent as the request body.
     */
    public void requestEntrance(Map<String, Object> map, Activity activity, RxCallback<PayEntranceData> callback) {
        if (activity == null) {
            setSubscribe(api.createEntrance(map), callback);
        } else {
            setSubscribeLoading(api.createEntrance(map), callback, activity);
        }
    }

    public void requestCreateMember(Map<String, Object> map, Activity activity, RxCallback<PayEntranceData> callback) {
        if (activity == null) {
            setSubscribe(api.purchaseMember(map), callback);
        } else {
            setSubscribeLoading(api.purchaseMember(map), callback, activity);
        }
    }

    public void requestPartner(Map<String, Object> map, Activity activity, RxCallback<PayMemberData> callback) {
        if (activity == null) {
            setSubscribe(api.purchasePartner(map), callback);
        } else {
            setSubscribeLoading(api.purchasePartner(map), callback, activity);
        }
    }

    public void requestAlipayLogin(Activity activity, RxCallback<AlipayResult> callback) {
        if (activity == null) {
            setSubscribe(api.loginSign(), callback);
        } else {
            setSubscribeLoading(api.loginSign(), callback, activity);
        }
    }
}
