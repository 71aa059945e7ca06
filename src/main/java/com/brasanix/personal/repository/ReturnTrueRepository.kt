package com.brasanix.personal.repository

import com.google.gson.r
import com.brasanix.personal.api.PersonalApi
import com.brasanix.personal.entry.ReturnTrueData
import io.reactivex.e_2

class ReturnTrueRepository:BaseRepository<PersonalApi>(){

    /**
     * Forwards params to sendSmsCodeDirect; checking the code goes through getReturnTrue
     * separately.
     */
    fun submitParams(params:Map<String,Any>):e_2<r>{
        return api?.sendSmsCodeDirect(params)!!
    }

    fun getReturnTrue(params:Map<String,Any>):e_2<ReturnTrueData>{
        return api?.verifySmsCode(params)!!
    }

}
