/*
 * Forwards parameter maps to QuestionAnswerApi with no caching or transformation: getBannerSorts
 * goes to listModelCategories for a SortBean, and getBannerClick goes to queryBannerInfo for a
 * BannerClickBean.
 */
package com.brasanix.question_answer.model

import com.fensato.www.bean.BannerClickBean
import com.fensato.www.bean.SortBean
import com.brasanix.question_answer.api.QuestionAnswerApi
import io.reactivex.Observable

class BannerRepository : BaseApiModel<QuestionAnswerApi>() {

    fun getBannerSorts(params: Map<String, Any>): Observable<SortBean> = api!!.listModelCategories(params)

    fun getBannerClick(params: Map<String, Any>): Observable<BannerClickBean> = api!!.queryBannerInfo(params)

}
