/*
 * Callbacks a presenter uses to report an action back to its screen: general, network and cancel
 * errors, an IntegralBean result, a message, a title, raw JSON, and a done signal.
 */
package com.brasanix.question_answer.view

import com.google.gson.JsonObject
import com.miteria.common.baseUI.BaseView
import com.brasanix.question_answer.bean.IntegralBean

interface ActionView : BaseView {
    fun showActionError(throwable: Throwable?)

    fun showNetworkError(throwable: Throwable?)

    fun showActionResult(integralBean: IntegralBean)

    fun showCancelError(throwable: Throwable)

    fun onActionDone()

    fun showActionMessage(msg: String)

    fun showActionTitle(title: String)

    fun showActionJson(jsonResult: JsonObject?)

}
