/*
 * Screen callbacks for an integral list: showing and hiding loading, the whole list or a numbered
 * item as IntegralBean, raw JSON with a number, a message with a status code, unified list items,
 * a done signal, and separate plain and retry errors.
 */
package com.brasanix.question_answer.view

import com.google.gson.JsonObject
import com.miteria.common.baseUI.BaseView
import com.brasanix.question_answer.bean.IntegralBean
import com.brasanix.question_answer.bean.ListItemUnifiedBeans

interface IntegralListView : BaseView {
    fun showIntegralListError(error: Throwable?)

    fun showIntegralLoading()

    fun showIntegralList(list: IntegralBean?)

    fun showIntegralListItem(num: Int, listItem: IntegralBean?)

    fun showIntegralJson(jsonElement: JsonObject?, num: Int)

    fun hideIntegralLoading()

    fun showIntegralStatus(msg: String?, status: Int)

    fun showIntegralItems(items: ListItemUnifiedBeans?)

    fun onIntegralListDone()

    fun showIntegralRetryError(it: Throwable?)

}
