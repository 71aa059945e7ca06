/*
 * Loads paged notices and the read count for a message type. Each request has its own callback,
 * NewsNoticeCallback or ReadCountCallback, which reports back through view().
 */
package com.brasanix.personal.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.personal.mvp.view.NewsNoticeView
import com.brasanix.personal.repository.NewsNoticeRepository

class NewsPresenter: BasePresenter<NewsNoticeRepository,NewsNoticeView>() {
    // Gives this presenter's observers access to the attached view
    fun view(): NewsNoticeView? = mView

    fun loadNotices(page:Int,pageSize:Int){
        toSubscribe(mModel?.getNewsNotice(page,pageSize), NewsNoticeCallback(this))
    }

    fun loadReadCount(msgType:String){
        toSubscribe(mModel?.getReadCount(msgType), ReadCountCallback(this))
    }
}
