/*
 * Fetches home page info as CenterInfoData; map may be null and is forwarded as it is.
 */
package com.brasanix.personal.repository

import com.brasanix.personal.api.PersonalApi
import com.brasanix.personal.entry.CenterInfoData
import io.reactivex.Observable

class CenterInfoRepository :BaseRepository<PersonalApi>() {


    fun getCenterInfo(map:Map<String,Any>?):Observable<CenterInfoData>{
        return api?.getHomePageInfo(map)!!
    }

}
