/*
 * Callbacks that deliver a list of ListItemUnifiedBeans to a screen, or the error that stopped it.
 */
package com.brasanix.question_answer.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.question_answer.bean.ListItemUnifiedBeans

interface ItemListView : BaseView {
    fun showItemList(items: ListItemUnifiedBeans?)

    fun showItemListError(error: Throwable?)
}
