/*
 * Screen callbacks for a SortBean, for StatisticInfoBean statistics, and for the error when
 * statistics fail to load.
 */
package com.brasanix.question_answer.view

import com.fensato.www.bean.SortBean
import com.miteria.common.baseUI.BaseView
import com.brasanix.question_answer.bean.StatisticInfoBean

interface SortView : BaseView {
    fun showSort(sort: SortBean?)

    fun showStatistics(statisticInfo: StatisticInfoBean?)

    fun showStatisticsError(t: Throwable?)
}
