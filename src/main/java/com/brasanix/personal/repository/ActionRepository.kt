/*
 * Forwards a parameter map to the PersonalApi updatePayPassword request and hands back its
 * ReturnData stream unchanged.
 */
package com.brasanix.personal.repository

import com.brasanix.personal.api.PersonalApi
import com.brasanix.personal.entry.ReturnData
import io.reactivex.Observable

class ActionRepository:BaseRepository<PersonalApi>() {

    fun submitAction(params:Map<String,Any>):Observable<ReturnData>{
        return api?.updatePayPassword(params)!!
    }

}
