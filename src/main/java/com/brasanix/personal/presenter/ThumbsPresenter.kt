/*
 * Loads thumbs data in two independent requests. loadThumbs passes page and limit to
 * mModel.getThumbs with a ThumbsSubscriber, and loadReadCount passes msgType to getReadCount with
 * a ThumbsReadCountSubscriber.
 */
package com.brasanix.personal.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.personal.mvp.view.ThumbsView
import com.brasanix.personal.repository.ThumbsRepository

class ThumbsPresenter : BasePresenter<ThumbsRepository, ThumbsView>() {

    fun getView(): ThumbsView? = mView

    fun loadThumbs(page: Int, limit: Int) {
        val subscriber = ThumbsSubscriber(this)
        val observer = mModel?.getThumbs(page, limit)
        toSubscribe(observer, subscriber)
    }

    fun loadReadCount(msgType: String) {
        val subscriber = ThumbsReadCountSubscriber(this)
        val observer = mModel?.getReadCount(msgType)
        toSubscribe(observer, subscriber)
    }
}
