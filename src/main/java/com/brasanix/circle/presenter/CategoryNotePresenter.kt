/*
 * Builds the query for one page of category notes and hands the request to CategoryNoteSubscriber,
 * which reports the outcome to the bound CategoryView.
 */
package com.brasanix.circle.presenter

import android.util.Log
import com.miteria.common.baseUI.BasePresenter
import com.brasanix.circle.model.HaoWuRequest
import com.brasanix.circle.view.CategoryView
import com.brasanix.tools.prefs.SpUtils

class CategoryNotePresenter : BasePresenter<HaoWuRequest, CategoryView>() {

	/** Gives this presenter's subscribers access to the bound view. */
	fun viewOf(): CategoryView? = mView

	fun getGoodAuditionList(categoryId: String, sortType: String, interestId: String?, page: Int) {
		val hashMap = HashMap<String, Any>()
		hashMap["appUserid"] = SpUtils.getString("userID")
		hashMap["modelFlag"] = categoryId
		// categoryId is sent only when interestId is non-null; the categoryId argument itself goes
		// out under the modelFlag key.
		interestId?.let {
			Log.e("queryNoteListByCategory", "interestId = $it")
			hashMap["categoryId"] = it
		}
		hashMap["sortType"] = sortType
		hashMap["page"] = page
		hashMap["limit"] = 10
		toSubscribe(mModel?.fetchHaoWuList(hashMap), CategoryNoteSubscriber(this))
	}
}
