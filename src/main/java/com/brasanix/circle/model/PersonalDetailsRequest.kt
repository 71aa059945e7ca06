/*
 * Calls for a user's profile screen: saveUserBlack and updateUserBlack, follow status, and the
 * profile page. Each returns the CircleApi Observable as is.
 */
package com.brasanix.circle.model

import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.PersonalDetailsBean
import io.reactivex.Observable

class PersonalDetailsRequest: CircleBaseRequest<CircleApi>() {
    fun fetchPersonalRaw(params: Map<String, Any>): Observable<com.google.gson.JsonObject> {
        // Needs a non-null params map, unlike fetchFollowResult and fetchPersonalDetails.
        return api?.saveUserBlack(params)!!
    }

    /**
     * 关注/取消关注
     */
    fun fetchFollowResult(map: Map<String, Any>?): Observable<IntegralBean> {
        return api?.saveFollowStatus(map)!!
    }

    /**
     * Sends the same kind of params as fetchPersonalRaw, but to updateUserBlack.
     */
    fun updatePersonal(params: Map<String, Any>): Observable<com.google.gson.JsonObject> {
        return api?.updateUserBlack(params)!!
    }

    /**
     * 个人主页信息获取
     */
    fun fetchPersonalDetails(map: Map<String, Any>?): Observable<PersonalDetailsBean> {
        // A null api or result throws NullPointerException through !!.
        return api?.getPersonalHomePage(map)!!
    }
}
