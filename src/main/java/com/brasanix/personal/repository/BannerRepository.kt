package com.brasanix.personal.repository

import com.fensato.www.bean.BannerClickBean
import com.google.gson.r
import com.brasanix.personal.api.PersonalApi
import io.reactivex.e_2

class BannerRepository:BaseRepository<PersonalApi>() {

    /**
     * Banner stats go through makeShortUrl; the map, possibly null, is passed unchanged.
     */
    fun postBannerStat(map: Map<String, Any>?):e_2<r>{
        return api?.makeShortUrl(map)!!
    }

    fun clickBanner(map: Map<String, Any>?):e_2<BannerClickBean>{
        return api?.getBannerInfo(map)!!
    }

}
