/*
 * Screen callbacks for adding an answer: the created AnswerAddBean, a SensitiveBean result or
 * warning, and a plain message.
 */
package com.brasanix.question_answer.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.question_answer.bean.AnswerAddBean
import com.brasanix.question_answer.bean.SensitiveBean

interface AnswerAddView : BaseView {
    fun showAnswerAdded(addAnswer: AnswerAddBean?)

    fun showSensitiveResult(sensitiveResult: SensitiveBean?)

    fun showMessage(message: String?)

    fun showSensitiveWarning(sensitiveWarning: SensitiveBean?)
}
