/*
 * Connects the interaction-message screen to its data. Each call asks the repository for an
 * Observable and subscribes to it through toSubscribe with a BaseObserver. A non-null result goes
 * on to the view.
 */
package com.zallalin.smthealth.im.fragment

import com.brasanix.personal.entry.InteractionMsgBean
import com.brasanix.personal.entry.ReadCountData
import com.miteria.common.baseUI.BasePresenter
import com.miteria.common.function.BaseObserver

class InteractionMsgPresenter : BasePresenter<InteractionMsgRepository, InteractionMsgView>() {

    /**
     * page and limit pass straight through to the repository, and a null answer shows nothing.
     */
    fun loadInteractionList(page: Int, limit: Int) {
        toSubscribe(mModel?.getInteractionList(page, limit), object : BaseObserver<InteractionMsgBean>() {
            override fun onNext(t: InteractionMsgBean?) {
                super.onNext(t)
                t?.let { mView?.showInteractionList(it) }
            }

            override fun onError(e: Throwable?) {
                super.onError(e)
                // A failure without a message reaches the view as an empty string, so the view's
                // onError gets non-null text.
                mView?.onError(e?.message ?: "")
            }
        })
    }

    /**
     * Marks the type read on the server; the answer is the count that was unread.
     */
    fun loadMsgReadCount(msgType: String) {
        toSubscribe(mModel?.getReadCount(msgType), object : BaseObserver<ReadCountData>() {
            override fun onNext(t: ReadCountData?) {
                super.onNext(t)
                t?.let { mView?.showUnreadCount(it.result) }
            }
        })
    }
}
