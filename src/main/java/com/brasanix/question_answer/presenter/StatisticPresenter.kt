/*
 * Requests user statistics with a fixed parameter and sort lists by category from
 * StatisticRepository. It subscribes StatisticObserver or SortListObserver, each of which reports
 * to the SortView.
 */
package com.brasanix.question_answer.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.question_answer.model.StatisticRepository
import com.brasanix.question_answer.view.SortView
import com.brasanix.tools.params.ParamsBuilder

/**
 * 统计列表Presenter
 */
class StatisticPresenter : BasePresenter<StatisticRepository, SortView>() {

    /** 供Observer获取视图 */
    fun getView(): SortView? = mView

    /***
     * 获取用户统计
     */
    fun loadStatistics() {
        val map = ParamsBuilder.getRequestParams("test", 1)
        toSubscribe(mModel?.getStatistic(map), StatisticObserver(this))
    }

    /**
     * 加载排序列表
     * @param modelFlag 类别
     */
    fun loadSorts(modelFlag: String) {

        // Builds the map directly instead of through ParamsBuilder, so it holds only modelFlag.
        val map = HashMap<String, Any>()
        map.put("modelFlag", modelFlag)

        toSubscribe(mModel?.getSortList(map), SortListObserver(this))
    }
}
