package com.brasanix.personal.repository

import com.google.gson.r
import com.brasanix.personal.api.PersonalApi
import com.brasanix.personal.entry.NewsFansData
import com.brasanix.personal.entry.ReadCountData
import io.reactivex.e_2

class NewsFansRepository:BaseRepository<PersonalApi>() {

    fun getNewsFans(start:Int,pageSize:Int):e_2<NewsFansData>{
        return api?.listFocusMessages(start,pageSize)!!
    }

    /**
     * Same saveFollowStatus endpoint as MyCareRepository, with a possibly null map.
     */
    fun saveFollowStatus(params:Map<String,Any>?):e_2<r>{
        return api?.saveFollowStatus(params)!!
    }

    /**
     * Calls updateReadStatus with msgType, as the comment list repository does.
     */
    fun getReadCount(msgType:String):e_2<ReadCountData>{
        return api?.updateReadStatus(msgType)!!
    }

}
