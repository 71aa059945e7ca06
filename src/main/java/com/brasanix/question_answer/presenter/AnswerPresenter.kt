/*
 * Builds the request maps for editing an existing answer or adding a new one, and subscribes each
 * model call to an observer that reports back through view.
 */
package com.brasanix.question_answer.presenter

import android.text.TextUtils
import com.miteria.common.baseUI.BasePresenter
import com.brasanix.question_answer.model.AnswerRepository
import com.brasanix.question_answer.view.AnswerAddView
import com.brasanix.tools.request.ParamsBuilder

class AnswerPresenter : BasePresenter<AnswerRepository, AnswerAddView>() {

    fun updateAnswer(
        id: String, htmlContent: String, content: String, arrayList: ArrayList<*>?
    ) {
        val hashMap =
            ParamsBuilder.build(
                "id", id, "content", htmlContent
            ) as HashMap<String, Any>
        // The extracted text is added only when non-empty, so an empty content leaves the key out.
        if (!TextUtils.isEmpty(content))
            hashMap["articleExtractContent"] = content
        // A null media list is sent as an empty one.
        hashMap["media"] = arrayList ?: arrayListOf<String>()
        toSubscribe(mModel?.submitAnswer(hashMap), AnswerTextSubscriber(this))
    }

    fun submitAnswer(
        parentId: String, htmlContent: String, content: String, arrayList: ArrayList<*>?
    ) {
        val hashMap =
            ParamsBuilder.build(
                "parentId", parentId, "content", htmlContent
            ) as HashMap<String, Any>
        if (!TextUtils.isEmpty(content))
            hashMap["articleExtractContent"] = content
        hashMap["media"] = arrayList ?: arrayListOf<String>()
        // Adding calls addAnswer and expects an AnswerAddBean, while editing calls submitAnswer
        // and gets a plain string, so each uses a different observer.
        toSubscribe(mModel?.addAnswer(hashMap), AnswerAddSubscriber(this))
    }

    /** Lets the observers beside this class reach mView; it may be null. */
    val view: AnswerAddView? get() = mView
}
