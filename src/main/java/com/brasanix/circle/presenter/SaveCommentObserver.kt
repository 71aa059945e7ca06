/*
 * Reports a saved comment: the base onNext runs before the view's onCommentSaved receives the
 * SaveCommentBean, and a failure runs the base error handling before onSaveStart. Nothing happens
 * without a view.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.SaveCommentBean

class SaveCommentObserver(private val p:InteractionPresenter)
 : ErrorAwareCallback<SaveCommentBean>() {
    override fun onComplete() {
          super.onComplete()
     }

     override fun onNext(t: SaveCommentBean) {
          super.onNext(t)
          p.viewOf()?.apply {
               onCommentSaved(t)
          }
     }

     override fun onError(e: Throwable) {
          super.onError(e)
          p.viewOf()?.apply {
               onSaveStart()
          }
     }
}
