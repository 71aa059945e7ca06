package com.brasanix.circle.view

import com.brasanix.circle.bean.QuestionBean
import com.brasanix.circle.middleUI.list.ListView2

/**
 * All members come from ListView2, typed to QuestionBean; nothing is added.
 */
interface QuestionView : ListView2<QuestionBean> {
}
