/*
 * Exposes three PersonalApi calls, home-page info plus birthday and user updates, each passing the
 * optional map straight through.
 */
package com.brasanix.personal.repository

import com.brasanix.personal.api.PersonalApi
import com.brasanix.personal.entry.CenterInfoData
import com.brasanix.personal.entry.ReturnData
import io.reactivex.Observable

class CenterRepository:BaseRepository<PersonalApi>() {

    fun getCenterInfo(map: Map<String, Any>?):Observable<CenterInfoData>{
        // If the inherited api is null, the !! throws a NullPointerException instead of returning
        // null.
        return api?.getHomePageInfo(map)!!
    }

    fun getReturnData(map: Map<String, Any>?):Observable<ReturnData>{
        return api?.updateBirthday(map)!!
    }

    fun getReturnInfo(map: Map<String, Any>?):Observable<ReturnData>{
        return api?.updateUser(map)!!
    }

}
