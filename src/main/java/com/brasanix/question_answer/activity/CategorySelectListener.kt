/*
 * Forwards a category picked in the sort dialog to the posting activity, passing its name and its
 * id converted to a string.
 */
package com.brasanix.question_answer.activity

import com.fensato.www.bean.SortBean
import com.brasanix.question_answer.dialog.SortDialog

class CategorySelectListener(private val parent: PostQuestionsClickListener) : SortDialog.OnSortSelectedListener {

    override fun onSortSelected(type: SortBean.ResultBean) {
        parent.activity.setCategory(type.categoryName, type.id.toString())
    }

}
