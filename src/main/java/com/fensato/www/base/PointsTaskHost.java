package com.fensato.www.base;

import android.app.Activity;

import com.miteria.common.function.RxManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 积分任务宿主
 * 负责管理“积分任务”请求的订阅和取消。
 */
public interface PointsTaskHost {
    /** Each host's own pending requests, so that one host's cancel leaves the others'. */
    Map<PointsTaskHost, RxManager> subscriptions = new HashMap<>();

    void updatePoints(Map<String, Object> result);

    /**
     * 获取宿主Activity
     *
     * @return 宿主的activity
     */
    Activity getActivity();

    void refreshPoints();
}
