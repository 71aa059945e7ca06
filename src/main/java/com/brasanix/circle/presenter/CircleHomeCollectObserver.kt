/*
 * Delivers the reply to a collect request to the note list view, tagged with the position it was
 * created for; on failure it only tells the view the request ended.
 */
package com.brasanix.circle.presenter

import com.google.gson.JsonObject
import com.brasanix.circle.api.ErrorAwareCallback

class CircleHomeCollectObserver(private val presenter: NoteListPresenter, private val position:Int):ErrorAwareCallback<JsonObject>() {
    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.viewOf()?.onRequestEnd()
    }

    override fun onNext(t: JsonObject) {
        presenter.viewOf()?.onCollectSuccess(t, position)
    }

}
