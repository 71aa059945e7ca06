package com.brasanix.personal.repository

import com.google.gson.r
import com.brasanix.personal.api.PersonalApi
import com.brasanix.personal.entry.BlackListData
import io.reactivex.e_2

/*
* 黑名单Repo
 */
class BlackListRepository : BaseRepository<PersonalApi>() {

    fun getBlackList(params: Map<String, Any>): e_2<BlackListData> {
        return api?.listBlacklist(params)!!
    }

    /**
     * Calls updateBlacklist with params; the result type is r, not BlackListData.
     */
    fun getBlackListStatus(params: Map<String, Any>): e_2<r> {
        return api?.updateBlacklist(params)!!
    }
}
