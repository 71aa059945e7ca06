package com.brasanix.personal.repository

import com.google.gson.r
import com.brasanix.personal.api.PersonalApi
import io.reactivex.e_2

class StatusRepository:BaseRepository<PersonalApi>() {

    fun submitStatus(map: Map<String, Any>?):e_2<r>{
        // Submitting status calls saveAnchor with map, which may be null.
        return api?.saveAnchor(map)!!
    }

}
