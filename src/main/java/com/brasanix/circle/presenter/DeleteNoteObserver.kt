/*
 * Ends a note removal started by NotePresenter.removeNote: the JsonObject reply and the captured
 * row position go to the view's onCollected, while a failure runs base handling and then
 * onRequestComplete.
 */
package com.brasanix.circle.presenter

import com.google.gson.JsonObject
import com.brasanix.circle.api.ErrorAwareCallback

class DeleteNoteObserver(private val p:NotePresenter,val position:Int)
 : ErrorAwareCallback<JsonObject>() {

     override fun onComplete() {
          super.onComplete()
     }

     override fun onNext(t: JsonObject) {
          p.viewOf()?.apply {
               onCollected(t, position)
          }
     }

     override fun onError(e: Throwable) {
          super.onError(e)
          p.viewOf()?.apply {
               onRequestComplete()
          }
     }
}
