/*
 * Requests one page of circles for a given user, with the limit fixed at 10, and routes the
 * response through CircleListSubscriber back to CircleOtherListView.
 */
package com.brasanix.circle.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.circle.model.CircleOtherListRequest
import com.brasanix.circle.view.CircleOtherListView
import com.brasanix.tools.request.ParamsBuilder

class CircleOtherListPresenter : BasePresenter<CircleOtherListRequest, CircleOtherListView>() {

	/** Gives this presenter's subscribers access to the bound view. */
	fun viewOf(): CircleOtherListView? = mView

	fun loadCircleList(page: Int, appUserId: String) {
		toSubscribe(
				mModel?.fetchCircleList(
						ParamsBuilder.build("appUserid", appUserId, "page", page, "limit", 10)),
				CircleListSubscriber(this))
	}
}
