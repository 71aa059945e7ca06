package com.brasanix.personal.repository

import com.brasanix.personal.api.PersonalApi
import com.brasanix.personal.entry.ReturnData
import io.reactivex.e_2

class ReturnRepository:BaseRepository<PersonalApi>() {

    fun getReturnData(params:Map<String,Any>):e_2<ReturnData>{
        // Forwards params to checkPayPassword; params is non-null, unlike most maps here.
        return api?.checkPayPassword(params)!!
    }

}
