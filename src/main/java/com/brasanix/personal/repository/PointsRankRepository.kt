/*
 * Fetches two rankings that share the PointsRankData shape.
 */
package com.brasanix.personal.repository

import com.brasanix.personal.api.PersonalApi
import com.brasanix.personal.entry.PointsRankData
import io.reactivex.Observable

/**
 * 收益排行
 */
class PointsRankRepository:BaseRepository<PersonalApi>() {

    /**
     * getPointsRank requests the monthly ranking and getPointsRankSummary requests the weekly one.
     */
    fun getPointsRank():Observable<PointsRankData>{
        return api?.getMonthPointsRank()!!
    }

    fun getPointsRankSummary():Observable<PointsRankData>{
        return api?.getWeekPointsRank()!!
    }

}
