package com.brasanix.circle.model

import com.google.gson.r
import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.SettingLiveBean
import io.reactivex.e_2

/**
 * Reading and saving go through separate endpoints; saving returns r, not a typed bean.
 */
class LiveSettingRequest : CircleBaseRequest<CircleApi>() {

    /**
     * 获取直播设置信息
     */
    fun fetchLiveSetting(
        map: Map<String, Any>
    ): e_2<SettingLiveBean> {
        return api?.getLiveSetting(map)
            ?: throw NullPointerException()
    }

    /**
     * 保存直播设置信息
     */
    fun updateLiveSetting(
        map: Map<String, Any>
    ): e_2<r> {
        return api?.saveLiveSetting(map)
            ?: throw NullPointerException()
    }
}
