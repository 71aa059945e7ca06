package com.brasanix.circle.view

import com.brasanix.circle.bean.QuestionBean
import com.brasanix.circle.middleUI.list.ListPageView

/**
 * All members come from ListPageView, typed to QuestionBean; nothing is added.
 */
interface QuestionView : ListPageView<QuestionBean> {
}
