/*
 * Wraps three PersonalApi calls: listing a user's fans by page, saving a follow status map, and
 * updating all new-fans status for the current user.
 */
package com.brasanix.personal.repository

import com.google.gson.JsonObject
import com.brasanix.personal.api.PersonalApi
import com.brasanix.personal.entry.MyCareData
import com.brasanix.tools.prefs.AppPrefs
import io.reactivex.Observable

/**
* 我的关注数据仓库
 */
class FollowRepository : BaseRepository<PersonalApi>() {

    fun getMyCare(appUserid: String, page: Int, nums: Int): Observable<MyCareData> {
        return api?.listPersonFans(appUserid, page, nums)!!
    }

    fun saveFollow(map: Map<String, Any>?): Observable<JsonObject> {
        return api?.saveFollowStatus(map)!!
    }

    fun getFollowStatus(): Observable<JsonObject> {
        // The user id is read from AppPrefs under the key "userID" on each call, not cached here.
        return api?.updateAllNewFansStatus(AppPrefs.getString("userID"))!!
    }
}
