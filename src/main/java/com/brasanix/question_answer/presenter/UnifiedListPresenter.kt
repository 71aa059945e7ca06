/*
 * Requests one page of the unified item list and hands the reply to UnifiedListSubscriber, which
 * shows it through view.
 */
package com.brasanix.question_answer.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.question_answer.model.ListItemModel
import com.brasanix.question_answer.view.ListItemView
import com.brasanix.tools.request.ParamsBuilder

class UnifiedListPresenter : BasePresenter<ListItemModel, ListItemView>() {
    /**
     * Called with no arguments, it loads page 1 with 10 items.
     */
    fun loadPage(page: Int = 1, limit: Int = 10) {
        val hashMap: HashMap<String, Any> =
            ParamsBuilder.build("page", page, "limit", limit) as HashMap<String, Any>
        toSubscribe(mModel?.getListItems(hashMap), UnifiedListSubscriber(this))
    }

    /** Lets the observers beside this class reach mView; it may be null. */
    val view: ListItemView? get() = mView
}
