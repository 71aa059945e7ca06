/*
 * Callbacks that deliver one ListItemUnifiedBeans result to a screen, or the error instead.
 */
package com.brasanix.question_answer.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.question_answer.bean.ListItemUnifiedBeans

interface ListItemView : BaseView {
    fun showItemError(error: Throwable?)

    fun showItem(listItem: ListItemUnifiedBeans?)

}
