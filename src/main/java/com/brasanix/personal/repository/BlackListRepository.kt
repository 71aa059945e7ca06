/*
 * Fetches the blacklist and sends blacklist updates, handing each params map to PersonalApi
 * unchanged.
 */
package com.brasanix.personal.repository

import com.google.gson.JsonObject
import com.brasanix.personal.api.PersonalApi
import com.brasanix.personal.entry.BlackListData
import io.reactivex.Observable

/*
* 黑名单Repo
 */
class BlackListRepository : BaseRepository<PersonalApi>() {

    fun getBlackList(params: Map<String, Any>): Observable<BlackListData> {
        return api?.listBlacklist(params)!!
    }

    fun getBlackListStatus(params: Map<String, Any>): Observable<JsonObject> {
        // This calls updateBlacklist with params and returns the raw JsonObject reply without a
        // typed model.
        return api?.updateBlacklist(params)!!
    }
}
