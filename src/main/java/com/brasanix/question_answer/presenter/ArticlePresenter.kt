/*
 * Builds the parameter maps for loading categories, editing an article and publishing a new one,
 * and hands each model call to an observer that reports to view.
 */
package com.brasanix.question_answer.presenter

import android.text.TextUtils
import com.miteria.common.baseUI.BasePresenter
import com.brasanix.question_answer.model.QuestionModel
import com.brasanix.question_answer.view.QuestionAddView
import com.brasanix.tools.request.ParamsBuilder

class ArticlePresenter : BasePresenter<QuestionModel, QuestionAddView>() {

    fun loadSorts(modelFlag: String) {
        val hashMap = HashMap<String, Any>()
        hashMap["modelFlag"] = modelFlag
        toSubscribe(mModel?.getSortList(hashMap), ArticleSortSubscriber(this))
    }

    fun updateArticle(
        id: String, content: String, articleTitle: String, categoryId: String,
        arrayList: ArrayList<*>?
    ) {
        // categoryId is wrapped in a one-element list, so the request carries an array even for a
        // single category.
        val hashMap = ParamsBuilder.build(
            "id", id,
            "content", content,
            "articleTitle", articleTitle,
            "categoryId", arrayListOf(categoryId)
        ) as HashMap<String, Any>
        hashMap["media"] = arrayList ?: arrayListOf<String>()
        // The edit goes to addQuestionRecord, and ArticleSubmitSubscriber shows its string reply
        // as a message.
        toSubscribe(mModel?.addQuestionRecord(hashMap), ArticleSubmitSubscriber(this))
    }

    fun publishArticle(
        articleTitle: String, interestId: String, topicName: String?,
        arrayList: ArrayList<*>?
    ) {
        val hashMap =
            ParamsBuilder.build(
                "articleTitle", articleTitle,
                "categoryId", arrayListOf(interestId)
            ) as HashMap<String, Any>
        hashMap["media"] = arrayList ?: arrayListOf<String>()
        // content is sent only for a non-empty topicName, and the !! below is reached only after
        // that check, so it cannot throw.
        if (!TextUtils.isEmpty(topicName))
            hashMap["content"] = topicName!!
        toSubscribe(mModel?.addQuestion(hashMap), QuestionAddSubscriber(this))
    }

    /** Lets the observers beside this class reach mView; it may be null. */
    val view: QuestionAddView? get() = mView
}
