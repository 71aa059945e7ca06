/*
 * Searches questions page by page through ListPresenter, using the text held in content as the
 * query.
 */
package com.brasanix.circle.presenter

import android.text.TextUtils
import com.brasanix.circle.bean.QuestionBean
import com.brasanix.circle.middleUI.list.ListPresenter
import com.brasanix.circle.model.QuestionListRequest
import com.brasanix.circle.view.QuestionView
import com.brasanix.tools.params.ParamsBuilder

class QuestionListPresenter : ListPresenter<QuestionListRequest, QuestionView, QuestionBean>() {

    /**
     * content starts empty, so loadPage does nothing until setContent stores some text.
     */
    private var content = ""

    /**
     * For example, content "cat" and page 2 produce content=cat, page=2, limit=10.
     */
    override fun buildParams(page: Int) = ParamsBuilder.build(
        "content", content,
        "page", page,
        "limit", 10
    ) as Map<String, Any>

    /**
     * This only stores the text and starts no load, so a caller must call loadPage afterwards.
     */
    fun setContent(content: String) {
        this.content = content
    }

    // Nothing is loaded until a search text is set
    override fun loadPage(page: Int) {
        if (TextUtils.isEmpty(content)) {
            return
        }
        super.loadPage(page)
    }

    /**
     * Resets the model's questions and hides the view's refresh indicator without loading any
     * page.
     */
    fun refresh() {
        mModel?.resetQuestions()
        mView?.hideRefresh()
    }
}
