/*
 * Requests the message list with no parameters and passes the result to a MessageObserver, which
 * reaches the view through getView.
 */
package com.brasanix.personal.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.personal.mvp.view.MessageView
import com.brasanix.personal.repository.MessageRepository

class MessagePresenter : BasePresenter<MessageRepository, MessageView>(){

    // gives the observers access to the protected view
    fun getView(): MessageView? = mView

    fun loadMessages(){
        toSubscribe(mModel?.queryMessage(), MessageObserver(this))
    }

}
