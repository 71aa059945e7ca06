/*
 * Ends a community removal: on success the view removes the row at the position captured when the
 * request was made, and on failure it only gets onOperationFinished.
 */
package com.brasanix.circle.presenter

import com.google.gson.JsonObject
import com.brasanix.circle.api.ErrorAwareCallback

/**
 * 删除时，应该从列表中移除
 */
class DeleteCommunityObserver(private val p:CommunityListPresenter,val position:Int)
 : ErrorAwareCallback<JsonObject>() {
    override fun onComplete() {
          super.onComplete()
     }

     override fun onNext(t: JsonObject) {
          p.viewOf()?.remove(position)
     }

     override fun onError(e: Throwable) {
          super.onError(e)
          p.viewOf()?.apply {
               onOperationFinished()
          }
     }
}
