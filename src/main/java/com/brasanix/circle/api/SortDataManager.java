/*
 * Lazily created singleton that turns CircleApi calls into Rx subscriptions. getInstance builds
 * the Retrofit service and the instance together under one lock, so api is set before any caller
 * sees the instance. loadSort subscribes on the caller's behalf through RxSchedulers helpers,
 * while observeSort returns an Observable that is not yet subscribed.
 */
package com.brasanix.circle.api;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.fensato.www.bean.SortBean;
import com.zallalin.mitao.network.net.RetrofitClient;
import com.zallalin.mitao.network.net.RxCallback;
import com.zallalin.mitao.network.net.RxSchedulers;

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SortDataManager extends RxSchedulers {
    /**
     * Declared volatile so that the unlocked null check sees a fully built instance created by
     * another thread.
     */
    private static volatile SortDataManager instance;
    private static CircleApi api;

    private SortDataManager() {
    }

    public static SortDataManager getInstance() {
        if (instance == null) {
            // Locks on the RetrofitClient class object, so it contends with any other code that
            // holds that monitor.
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    api = RetrofitClient.getInstance().createService(CircleApi.class);
                    instance = new SortDataManager();
                }
            }
        }
        return instance;
    }



    public void loadSort(Map<String,Object> map, Activity owner,RxCallback<JSONObject> callback){
        // A null owner takes the plain subscribe path; otherwise the owner Activity is passed to
        // the loading variant.
        if(owner==null)
            setSubscribe(api.getUserJoinTime(map),callback);
        else
            setSubscribeLoading(api.getUserJoinTime(map),callback,owner);
    }

    /**
     * Rx 风格：直接返回 Observable，在 io 线程请求、主线程回调。
     */
    public Observable<SortBean> observeSort(java.util.Map<String, Object> map) {
        // This calls getModelCategorySortList, not getUserJoinTime as loadSort does. It does not
        // subscribe: the caller subscribes and holds the Disposable.
        return api.getModelCategorySortList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
