/*
 * Fetches the points home data as a single MyPointsData Observable, with no parameters.
 */
package com.brasanix.personal.repository

import com.brasanix.personal.api.PersonalApi
import com.brasanix.personal.entry.MyPointsData
import io.reactivex.Observable

/**
 * 我的积分首页
 */
class MyPointsRepository:BaseRepository<PersonalApi>() {

    fun getMyPoints():Observable<MyPointsData>{
        return api?.getMyPoints()!!
    }
}
