/*
 * Screen callbacks for a question list: showing and hiding loading, list items, an integral count
 * with its IntegralBean, integral info alone, raw JSON with a result code, an error, and refresh
 * completion.
 */
package com.brasanix.question_answer.view

import com.google.gson.JsonObject
import com.miteria.common.baseUI.BaseView
import com.brasanix.question_answer.bean.IntegralBean
import com.brasanix.question_answer.bean.ListItemUnifiedBeans

interface QuestionListView : BaseView {
    fun showListError(error: Throwable?)

    fun showLoading()

    fun showIntegral(integral: Int, integralBean: IntegralBean?)

    fun showJsonResult(jsonResult: JsonObject?, result: Int)

    fun showIntegralInfo(integralBean: IntegralBean?)

    fun hideLoading()

    fun onRefreshComplete()

    fun showList(listItems: ListItemUnifiedBeans?)
}
