package com.brasanix.personal.repository

import com.google.gson.r
import com.brasanix.personal.api.PersonalApi
import com.brasanix.personal.entry.MyCareData
import io.reactivex.e_2

class MyCareRepository:BaseRepository<PersonalApi>() {

    /**
     * Paging here takes pageNum, while the message list repositories take start.
     */
    fun getMyCare(appUserid:String,pageNum:Int,pageSize:Int):e_2<MyCareData>{
        return api?.listPersonFollows(appUserid,pageNum,pageSize)!!
    }

    fun saveFollowStatus(map:Map<String,Any>?):e_2<r>{
        return api?.saveFollowStatus(map)!!
    }


}
