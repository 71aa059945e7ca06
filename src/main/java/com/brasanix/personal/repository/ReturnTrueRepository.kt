/*
 * Covers SMS codes: submitParams forwards params to sendSmsCodeDirect and getReturnTrue forwards
 * params to verifySmsCode, each returning the api Observable.
 */
package com.brasanix.personal.repository

import com.google.gson.JsonObject
import com.brasanix.personal.api.PersonalApi
import com.brasanix.personal.entry.ReturnTrueData
import io.reactivex.Observable

class ReturnTrueRepository:BaseRepository<PersonalApi>(){

    fun submitParams(params:Map<String,Any>):Observable<JsonObject>{
        return api?.sendSmsCodeDirect(params)!!
    }

    fun getReturnTrue(params:Map<String,Any>):Observable<ReturnTrueData>{
        return api?.verifySmsCode(params)!!
    }

}
