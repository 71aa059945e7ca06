/*
 * Loads point flow entries one page at a time.
 */
package com.brasanix.personal.repository

import com.brasanix.personal.api.PersonalApi
import com.brasanix.personal.entry.DetailData
import io.reactivex.Observable

class DetailRepository:BaseRepository<PersonalApi>() {

    fun loadDetails(page:Int,limit:Int):Observable<DetailData>{
        // Builds the query map, so loadDetails(2, 10) sends {page=2, limit=10} to selectPointFlow.
        val params = HashMap<String,Any>()
        params["page"] = page//页数
        params["limit"]=limit
        return api?.selectPointFlow(params)!!
    }
}
