/*
 * Sends a points update request off the main thread and delivers the result to a PointsSubscriber
 * on the main thread. The subscriber is filed under its host in the shared
 * PointsTaskHost.subscriptions map, so cancelPointsUpdate can clear all of that host's pending
 * requests at once.
 */
package com.fensato.www.base;

import com.fensato.www.net.PointsTaskApiHolder;
import com.miteria.common.function.RxManager;

import java.util.Map;

/**
 * 更新积分任务助手
 */
public final class PointsTaskHelper {

    /**
     * 发送积分更新请求
     *
     * @param host 积分任务宿主
     * @param params 请求参数
     */
    public static void requestPointsUpdate(PointsTaskHost host, Map params) {
        PointsSubscriber subscriber = new PointsSubscriber(host);
        PointsTaskApiHolder
                .getInstance()
                .pointsTaskApi
                .pointsTaskTypeUpdate(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(subscriber);

        // Hosts are keyed by their equals and hashCode; the entry keeps the host referenced until
        // cancelPointsUpdate removes it.
        RxManager manager = host.subscriptions.get(host);
        if (manager == null) {
            manager = new RxManager();
            host.subscriptions.put(host, manager);
        }
        manager.add(subscriber);//取消订阅集中管理
    }

    /**
     * 取消积分更新请求
     *
     * @param host 积分任务宿主
     */
    public static void cancelPointsUpdate(PointsTaskHost host) {
        RxManager manager = host.subscriptions.remove(host);
        if (manager != null) {
            manager.clear();//取消订阅
        }
    }

}
