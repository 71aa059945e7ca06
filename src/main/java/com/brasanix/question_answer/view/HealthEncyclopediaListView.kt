/*
 * Callbacks QuestionListSubscriber uses to deliver a loaded page of list items or the load error.
 */
package com.brasanix.question_answer.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.question_answer.bean.ListItemUnifiedBeans

interface HealthEncyclopediaListView : BaseView {

    fun showListItems(listItems: ListItemUnifiedBeans?)

    fun showLoadError(t: Throwable?)
}
