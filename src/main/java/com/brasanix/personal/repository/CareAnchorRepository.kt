package com.brasanix.personal.repository

import com.google.gson.r
import com.brasanix.personal.api.PersonalApi
import com.brasanix.personal.entry.CareLiveData
import io.reactivex.e_2

/**
 * 关注主播
 */
class CareAnchorRepository:BaseRepository<PersonalApi>() {


    /**
     * The second argument is always the string "20"; throws if api is null.
     */
    fun getCareAnchors(page:String,appUserid:String):e_2<CareLiveData>{
        return api!!.queryCareAnchor(page,"20",appUserid)
    }


    fun saveFollow(map: Map<String, Any>?): e_2<r> {
        return api?.saveFollowStatus(map)!!
    }
}
