package com.brasanix.personal.repository

import com.brasanix.personal.api.PersonalApi
import com.brasanix.personal.entry.PointsRankData
import io.reactivex.e_2

/**
 * 收益排行
 */
class PointsRankRepository:BaseRepository<PersonalApi>() {

    /**
     * getPointsRank returns the monthly ranking; getPointsRankSummary returns the weekly one.
     */
    fun getPointsRank():e_2<PointsRankData>{
        return api?.getMonthPointsRank()!!
    }

    fun getPointsRankSummary():e_2<PointsRankData>{
        return api?.getWeekPointsRank()!!
    }

}
