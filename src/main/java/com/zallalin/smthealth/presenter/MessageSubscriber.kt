/*
 * Passes the message response to the attached view's onMessage; a null response throws at the !!.
 */
package com.zallalin.smthealth.presenter

import com.fensato.www.bean.MessageBean
import com.miteria.common.function.BaseObserver

class MessageSubscriber(private val presenter: MainPresenter) : BaseObserver<MessageBean>() {

    override fun onNext(messages: MessageBean?) {
        presenter.attachedView()?.onMessage(messages!!)
    }

}
