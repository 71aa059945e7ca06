package com.brasanix.personal.repository

import com.brasanix.personal.api.PersonalApi
import com.brasanix.personal.entry.ReturnData
import io.reactivex.e_2

class ActionRepository:BaseRepository<PersonalApi>() {

    fun submitAction(params:Map<String,Any>):e_2<ReturnData>{
        // Forwards params to updatePayPassword; throws NullPointerException if api is null.
        return api?.updatePayPassword(params)!!
    }

}
