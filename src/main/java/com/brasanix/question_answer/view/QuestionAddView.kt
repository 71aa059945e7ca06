/*
 * Screen callbacks for posting a question: the created QuestionAddBean, a SortBean, a message, a
 * SensitiveBean result, and an error.
 */
package com.brasanix.question_answer.view

import com.fensato.www.bean.SortBean
import com.miteria.common.baseUI.BaseView
import com.brasanix.question_answer.bean.QuestionAddBean
import com.brasanix.question_answer.bean.SensitiveBean

interface QuestionAddView : BaseView {
    fun showQuestionAdded(addQuestion: QuestionAddBean?)

    fun showQuestionSort(sort: SortBean?)

    fun showQuestionMessage(msg: String?)

    fun showQuestionSensitive(sensitiveResult: SensitiveBean?)

    fun showQuestionError(it: Throwable?)
}
