/*
 * Loads pages of news radio items and the read count for a message type. Each request is paired
 * with its own subscriber, which updates the view through attachedView.
 */
package com.brasanix.personal.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.personal.mvp.view.NewsRadioView
import com.brasanix.personal.repository.NewsRadioRepository

class NewsRadioPresenter : BasePresenter<NewsRadioRepository, NewsRadioView>() {

    // mView is protected in the base presenter; subscribers read it through this
    internal val attachedView: NewsRadioView?
        get() = mView

    fun loadNewsRadio(page: Int, count: Int) {
        toSubscribe(mModel?.getNewsRadio(page, count), NewsRadioSubscriber(this))
    }

    fun loadReadCount(msgType: String) {
        // NewsReadCountSubscriber passes the count result on to showRadioPage.
        toSubscribe(mModel?.getReadCount(msgType), NewsReadCountSubscriber(this))
    }

}
