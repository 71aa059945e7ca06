/*
 * Passes the params map to PersonalApi checkPayPassword and returns its ReturnData Observable; a
 * null api throws NullPointerException.
 */
package com.brasanix.personal.repository

import com.brasanix.personal.api.PersonalApi
import com.brasanix.personal.entry.ReturnData
import io.reactivex.Observable

class ReturnRepository:BaseRepository<PersonalApi>() {

    fun getReturnData(params:Map<String,Any>):Observable<ReturnData>{
        return api?.checkPayPassword(params)!!
    }

}
