/*
 * Screen callbacks for a detail page: ListItemUnifiedBeans items, a message, and separate error
 * and failure Throwables.
 */
package com.brasanix.question_answer.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.question_answer.bean.ListItemUnifiedBeans

interface DetailView : BaseView {
    fun showDetailError(t: Throwable?)

    fun showDetailMessage(msg: String?)

    fun showDetailItems(listItems: ListItemUnifiedBeans?)

    fun showDetailFailure(throwable: Throwable?)

}
