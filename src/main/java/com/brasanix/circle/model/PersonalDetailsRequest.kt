package com.brasanix.circle.model

import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.PersonalDetailsBean
import io.reactivex.e_2

class PersonalDetailsRequest: CircleBaseRequest<CircleApi>() {
    fun fetchPersonalRaw(params: Map<String, Any>): e_2<com.google.gson.r> {
        // Calls saveUserBlack; unlike the map-based methods here, params must be non-null.
        return getApi()?.saveUserBlack(params)!!
    }

    /**
     * 关注/取消关注
     */
    fun fetchFollowResult(map: Map<String, Any>?): e_2<IntegralBean> {
        return getApi()?.saveFollowStatus(map)!!
    }

    fun updatePersonal(params: Map<String, Any>): e_2<com.google.gson.r> {
        // Calls updateUserBlack with the non-null params map.
        return getApi()?.updateUserBlack(params)!!
    }

    /**
     * 个人主页信息获取
     */
    fun fetchPersonalDetails(map: Map<String, Any>?): e_2<PersonalDetailsBean> {
        return getApi()?.getPersonalHomePage(map)!!
    }
}
