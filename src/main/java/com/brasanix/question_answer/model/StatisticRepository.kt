/*
 * Forwards maps to QuestionAnswerApi. getSortList goes to listModelCategories, the same call
 * BannerRepository.getBannerSorts uses, and getStatistic goes to getStatisticInfo for a
 * StatisticInfoBean.
 */
package com.brasanix.question_answer.model

import com.fensato.www.bean.SortBean
import com.brasanix.question_answer.api.QuestionAnswerApi
import com.brasanix.question_answer.bean.StatisticInfoBean
import io.reactivex.Observable

class StatisticRepository: BaseApiModel<QuestionAnswerApi>() {
    fun getSortList(map: Map<String, Any>): Observable<SortBean> {
        return api!!.listModelCategories(map)
    }

    fun getStatistic(map: Map<String, Any>): Observable<StatisticInfoBean>{
        return api!!.getStatisticInfo(map)
    }
}
