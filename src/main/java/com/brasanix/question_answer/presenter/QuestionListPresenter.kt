/*
 * Presenter that asks FocusRepository for one page of a category's list. It hands the result to
 * the attached view through QuestionListSubscriber.
 */
package com.brasanix.question_answer.presenter

import android.util.Log
import com.miteria.common.baseUI.BasePresenter
import com.brasanix.question_answer.model.FocusRepository
import com.brasanix.question_answer.view.HealthEncyclopediaListView
import com.brasanix.tools.prefs.SpUtils
import java.util.HashMap

class QuestionListPresenter : BasePresenter<FocusRepository, HealthEncyclopediaListView>() {

    /**
     * Exposes the attached view to the list subscriber.
     */
    fun listView(): HealthEncyclopediaListView? = mView

    /**
     * The query map holds the stored user ID, the category as modelFlag, the sort type, the page
     * and a fixed limit of 10. interestId is added only when it is non-null.
     */
    fun loadNoteListByCategory(categoryId: String, interestId: String?, sortType: String, page: Int) {
        val map = HashMap<String, Any>()
        map["appUserid"] = SpUtils.getString("userID")
        map["modelFlag"] = categoryId
        if (interestId != null) {
            Log.e("queryNoteListByCategory", "interestId = $interestId")
            map["interestId"] = interestId
        }
        map["sortType"] = sortType
        map["page"] = page
        map["limit"] = 10
        toSubscribe(mModel?.getFocusList(map),QuestionListSubscriber(this))
    }



}
