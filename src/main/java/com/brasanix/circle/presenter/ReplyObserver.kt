/*
 * Passes a JsonObject reply from an InteractionPresenter request to the view's onCollectSuccess;
 * on failure the base handling runs and then the view's onDetailStart.
 */
package com.brasanix.circle.presenter

import com.google.gson.JsonObject
import com.brasanix.circle.api.ErrorAwareCallback

class ReplyObserver(private val p:InteractionPresenter)
 : ErrorAwareCallback<JsonObject>() {
    override fun onComplete() {
          super.onComplete()
     }

     override fun onNext(t: JsonObject) {
          p.viewOf()?.apply {
               onCollectSuccess(t)
          }
     }

     override fun onError(e: Throwable) {
          super.onError(e)
          p.viewOf()?.apply {
               onDetailStart()
          }
     }
}
