/*
 * Wraps two PersonalApi banner calls: postBannerStat goes to makeShortUrl and clickBanner goes to
 * getBannerInfo, each returning the api Observable as is.
 */
package com.brasanix.personal.repository

import com.fensato.www.bean.BannerClickBean
import com.google.gson.JsonObject
import com.brasanix.personal.api.PersonalApi
import io.reactivex.Observable

class BannerRepository:BaseRepository<PersonalApi>() {

    fun postBannerStat(map: Map<String, Any>?):Observable<JsonObject>{
        return api?.makeShortUrl(map)!!
    }

    fun clickBanner(map: Map<String, Any>?):Observable<BannerClickBean>{
        return api?.getBannerInfo(map)!!
    }

}
