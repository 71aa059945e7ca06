/*
 * Sends the message response to showMessage, skipping a null one. Errors reach the view only with
 * a non-null message.
 */
package com.brasanix.personal.presenter

import com.fensato.www.bean.MessageBean
import com.miteria.common.function.BaseObserver

class MessageObserver(private val presenter: MessagePresenter) : BaseObserver<MessageBean>(){

    override fun onError(e: Throwable?) {
        super.onError(e)
        e?.run {
            // Inside the inline run this return exits onError itself, so a null message shows
            // nothing.
            val msg = message ?: return
            presenter.getView()?.onError(msg)
        }
    }

    override fun onNext(bean: MessageBean?) {
        super.onNext(bean)
        bean ?: return
        presenter.getView()?.showMessage(bean)
    }
}
