/*
 * Screen callbacks for integral data: showing and hiding progress, a summary IntegralBean, a
 * numbered detail, raw JSON paired with a number, unified list items, an error, and a refresh-done
 * signal.
 */
package com.brasanix.question_answer.view

import com.google.gson.JsonObject
import com.miteria.common.baseUI.BaseView
import com.brasanix.question_answer.bean.IntegralBean
import com.brasanix.question_answer.bean.ListItemUnifiedBeans

interface IntegralView : BaseView {
    fun showIntegralError(error: Throwable?)

    fun showProgress()

    fun showIntegralSummary(integralBean: IntegralBean?)

    fun showIntegralDetail(num: Int, integralBean: IntegralBean?)

    fun showJsonData(jsonElement: JsonObject?, num: Int)

    fun hideProgress()

    fun showItems(items: ListItemUnifiedBeans?)

    fun onRefreshDone()

}
