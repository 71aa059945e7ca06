/*
 * Any JsonObject reply for TopicListPresenter makes the view call refreshList, ignoring the
 * reply's content; a failure runs only the base error handling.
 */
package com.brasanix.circle.presenter

import com.google.gson.JsonObject
import com.brasanix.circle.api.ErrorAwareCallback

class PostRefreshObserver(private val p:TopicListPresenter)
 : ErrorAwareCallback<JsonObject>() {
    override fun onComplete() {
          super.onComplete()
     }

     override fun onNext(t: JsonObject) {
          p.viewOf()?.apply {
               refreshList()
          }
     }

     override fun onError(e: Throwable) {
          super.onError(e)
     }
}
