/*
 * Ends a like started by NotePresenter.likeNote: the base onNext runs first, then the view's
 * onIntegralUpdated gets the captured row position and the IntegralBean; failures end in
 * onRequestComplete.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.IntegralBean

class LikeObserver(private val p:NotePresenter,val position:Int)
 : ErrorAwareCallback<IntegralBean>() {
    override fun onComplete() {
          super.onComplete()
     }

     override fun onNext(t: IntegralBean) {
          super.onNext(t)
          p.viewOf()?.apply {
               onIntegralUpdated(position, t)
          }
     }

     override fun onError(e: Throwable) {
          super.onError(e)
          p.viewOf()?.apply {
               onRequestComplete()
          }
     }
}
